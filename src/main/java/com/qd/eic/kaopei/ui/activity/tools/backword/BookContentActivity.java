/*
 * Shows a book's words in named groups, with a side index for jumping between groups and two tabs
 * that switch between name order and unit order. loadWords fetches a JSON object whose keys are
 * group names and whose values are word lists. showWords turns that object into the words list
 * shared by both adapters and by the touch handler on rv_right. Dragging on the index shows the
 * touched group's name in tv_tips, and releasing scrolls the main list to that group. sortOrder is
 * set by the tabs, sent to the server, and decides whether sorting and the index strip apply.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.StringIndexAdapter;
import com.qd.eic.kaopei.adapter.WordsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 背单词内容列表
 */
public class BookContentActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    WordsAdapter wordsAdapter;
    StringIndexAdapter indexAdapter;
    List<WordsBean> words = new ArrayList<>();
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Time of the last down press on rv_right; 0 means there has been no press yet.
     */
    long lastTouchTime = 0;
    /**
     * The index position touched last. It is kept across gestures and starts at 0.
     */
    int currentPosition = 0;
    int bookId = 0;
    /**
     * 1 is the first tab and the value used for the initial request; any other value comes from
     * the second tab.
     */
    int sortOrder = 1;

    private void showWords(JsonObject data) {
        // A new list is built on each load, so the touch handler, which reads this field, always
        // indexes the latest groups.
        words = new ArrayList<>();
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            // Each value must be a JSON array of CBean objects, and its key becomes the group
            // name.
            List<WordsBean.CBean> items = gson.fromJson(entry.getValue().toString(), new TypeToken<List<WordsBean.CBean>>() {
            }.getType());
            words.add(new WordsBean(entry.getKey(), items));
        }
        // Only name order sorts, using String.compareTo, which is case-sensitive: "Z" sorts before
        // "a". In unit order the groups keep the entry order of the response object.
        if (sortOrder == 1) {
            Collections.sort(words, (item1, item2) -> item1.name.compareTo(item2.name));
        }
        // Both adapters get the same list. The touch handler relies on this: it uses one index
        // position both to read words and as the scroll target in recycler_view.
        wordsAdapter.i(words);
        indexAdapter.i(words);
    }

    public void loadWords() {
        HashMap<String, Object> params = new HashMap<>();
        // activityId is read under the key that BookActivity writes when a book is tapped.
        params.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 72));
        params.put("bookId", bookId);
        params.put("order", sortOrder);
        params.put("token", UserManager.getInstance().getToken());
        // The signed map is the whole request. A failure is ignored, and a response with succ
        // false changes nothing, so the previous list stays on screen.
        ApiClient.getApi().getBookWords(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<JsonObject>>() {
                    @Override
                    public void onNext(OKResponse<JsonObject> response) {
                        if (response.succ) {
                            showWords(response.results);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    public void initSortTabs() {
        List<EnumBean> tabItems = new ArrayList<>();
        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(1, "顺序排序", ""));
            tabItems.add(new EnumBean(2, "Unit排序", ""));
        }
        // One column per tab keeps both sort tabs on a single row.
        rv_tab.setLayoutManager(new GridLayoutManager(context, tabItems.size()));
        LookTabValueAdapter adapter = new LookTabValueAdapter(context, R.layout.item_course_range_tab);
        adapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int i, EnumBean item, int childPosition, LookTabValueAdapter.ViewHolder holder) {
                super.a(i, item, childPosition, holder);
                sortOrder = item.Id;
                // The index strip is shown only in name order; for unit order it is hidden before
                // the reload starts.
                rv_right.setVisibility(sortOrder == 1 ? View.VISIBLE : View.GONE);
                loadWords();
            }
        });
        rv_tab.setAdapter(adapter);
        // Preselects the first tab, which matches sortOrder's starting value of 1.
        adapter.setSelectedValue(tabItems.get(0).Name);
        adapter.i(tabItems);
    }

    @Override
    public void onDone() {
        pageTitle = "词书内容";
        // A missing extra gives 0, which is then sent as bookId.
        bookId = getIntent().getIntExtra("bookId", 0);
        wordsAdapter = new WordsAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(wordsAdapter);
        indexAdapter = new StringIndexAdapter(context);
        rv_right.setLayoutManager(new LinearLayoutManager(context));
        rv_right.setAdapter(indexAdapter);
        // The listener takes over rv_right's gestures, so the strip works as a scrubber rather
        // than as a scrollable list.
        rv_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // 按下即拦截；滑动只在按下超过500毫秒后才拦截
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    return lastTouchTime != 0 && System.currentTimeMillis() - lastTouchTime > 500l;
                } else if (e.getAction() == MotionEvent.ACTION_UP) {

                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent e) {
                // Example: press on the third index row, drag to the fifth, then lift between
                // rows. tv_tips shows the fifth group's name, currentPosition stays 4, and the
                // word list scrolls to position 4. If no row is ever under the finger, the release
                // scrolls to the position left by an earlier gesture.
                if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_tips.setVisibility(View.VISIBLE);
                    View childView = rv_right.findChildViewUnder(e.getX(), e.getY());
                    if (childView != null) {
                        int position = rv_right.getChildAdapterPosition(childView);
                        tv_tips.setText(words.get(position).name);
                        currentPosition = position;
                    }
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    tv_tips.setVisibility(View.GONE);
                    recycler_view.scrollToPosition(currentPosition);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // initSortTabs only wires the tabs; the first load is issued here, with sortOrder still 1.
        initSortTabs();
        loadWords();
    }

    @Override
    public void k() {
        super.k();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_content;
    }
}
