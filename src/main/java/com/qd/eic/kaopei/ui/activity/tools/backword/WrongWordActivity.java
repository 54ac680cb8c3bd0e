/*
 * Shows one of three word lists (review words, favourites, or familiar words), chosen by the
 * "pageType" intent extra, and lets the user start a consolidation session with some of those
 * words. The words arrive as a JSON object of named groups from one of two endpoints; loadWords
 * turns them into wordBeans, and a main list and a side index list both show that list. The sort
 * tabs change order and reload from the endpoint that matches pageType. Dragging on the side index
 * shows the group name under the finger and, on release, scrolls the main list to that group. Two
 * buttons pass comma-separated word ids and pageType + 1 to SelectWayActivity: one passes the
 * ticked words, the other every word in up to 100 groups ranked by second.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.StringIndexAdapter;
import com.qd.eic.kaopei.adapter.WrongWordsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ReviewRuleDialog;
import com.qd.eic.kaopei.dialog.ReviewSettingsDialog;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WrongWordActivity extends BaseActivity {
    WrongWordsAdapter wordsAdapter;
    StringIndexAdapter indexAdapter;
    /**
     * Both adapters receive this list, so an index position equals a position in the main list;
     * loadWords replaces it on every successful fetch, and the listeners read the field, so they
     * always see the latest list.
     */
    List<WordsBean> wordBeans = new ArrayList<>();
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rl_no_view)
    RelativeLayout rl_no_view;
    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Time in milliseconds of the last ACTION_DOWN on the side index; a move counts only after
     * more than 500 ms from it.
     */
    long lastTouchTime = 0;
    /**
     * Written on DOWN and MOVE and read on UP, so the main list scrolls to the last group the
     * finger was over.
     */
    int selectedIndex = 0;//当前选中的首字母索引
    int order = 1;//排序方式1=顺序排序，2=Unit排序，3=时间排序
    int pageType = 1;//页面类型1=背单词2=收藏词3=熟记词
    int queryType = 1;//请求类型，熟记词页面为2

    @Override
    public int getLayoutId() {
        return 2131558612;
    }

    /**
     * 解析返回结果
     */
    private void loadWords(JsonObject json) {
        // Each JSON key becomes a group name and its value is parsed as that group's word list.
        // The groups keep the JSON entry order unless the order is 1.
        wordBeans = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            Gson gson = new Gson();
            List<WordsBean.CBean> cBeans = gson.fromJson(entry.getValue().toString(), new TypeToken<List<WordsBean.CBean>>() {
            }.getType());
            wordBeans.add(new WordsBean(entry.getKey(), cBeans, order, pageType == 1));
        }
        if (order == 1) {//对列表进行排序
            // String.compareTo sorts by character code, so uppercase keys come before lowercase
            // ones, for example "B" before "a".
            Collections.sort(wordBeans, (bean, bean1) -> bean.name.compareTo(bean1.name));
        }
        wordsAdapter.i(wordBeans);
        indexAdapter.i(wordBeans);
    }

    @Override
    public void onDone() {
        pageType = getIntent().getIntExtra("pageType", 0);
        wordsAdapter = new WrongWordsAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(wordsAdapter);
        indexAdapter = new StringIndexAdapter(g);
        rv_right.setLayoutManager(new LinearLayoutManager(g));
        rv_right.setAdapter(indexAdapter);
        rv_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning true on DOWN claims the gesture for this listener, so the touch goes
                // to onTouchEvent instead of scrolling the index list.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // For example, a DOWN at 0 ms followed by a MOVE at 300 ms gives false, and a
                    // MOVE at 600 ms gives true.
                    return lastTouchTime != 0 && System.currentTimeMillis() - lastTouchTime > 500;
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == android.view.MotionEvent.ACTION_DOWN || e.getAction() == android.view.MotionEvent.ACTION_MOVE) {
                    tv_tips.setVisibility(View.VISIBLE);
                    View selectView = rv_right.findChildViewUnder(e.getX(), e.getY());//查找到手指当前的View
                    if (selectView != null) {
                        // The position is also an index into wordBeans, because indexAdapter was
                        // given the same list; if the finger is between rows, the previous
                        // selection stays.
                        int i = rv_right.getChildAdapterPosition(selectView);//对应的所在RecyclerView中的位置
                        tv_tips.setText(wordBeans.get(i).name);
                        selectedIndex = i;
                    }
                } else if (e.getAction() == android.view.MotionEvent.ACTION_UP) {
                    tv_tips.setVisibility(View.GONE);
                    // This works because both adapters share one list, so index row i and main row
                    // i are the same group.
                    recycler_view.scrollToPosition(selectedIndex);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        initTabs();
        // A missing extra reads as 0 and falls to the last branch, as does any value other than 1
        // or 2.
        if (pageType == 1) {//背单词
            pageTitle = "背单词";
            fetchWordsReversed();
        } else if (pageType == 2) {//收藏词
            pageTitle = "收藏词";
            fetchWrongWords();
        } else {//熟记词
            pageTitle = "熟记词";
            // Set before the fetch so that the request for familiar words carries type 2;
            // favourites keep the default 1.
            queryType = 2;
            fetchWrongWords();
        }
    }

    /**
     * 初始化标签
     */
    public void initTabs() {
        List<EnumBean> Boxs = new ArrayList<>();
        if (Boxs.size() == 0) {
            Boxs.add(new EnumBean(1, "顺序排序", ""));
            Boxs.add(new EnumBean(2, "Unit排序", ""));
            Boxs.add(new EnumBean(3, "时间排序", ""));
        }
        // The span count equals the number of tabs, so the three tabs sit in one row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, Boxs.size()));
        final LookTabValueAdapter adapterBox = new LookTabValueAdapter(g, 2131558734);
        adapterBox.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int id, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, data, id, holder);
                order = data.Id;
                // The side index is shown only for order 1, the only order in which loadWords
                // sorts the groups by name.
                rv_right.setVisibility(order == 1 ? View.VISIBLE : View.GONE);
                if (pageType == 1) {
                    fetchWordsReversed();
                } else {
                    fetchWrongWords();
                }
            }
        });
        rv_tab.setAdapter(adapterBox);
        // Preselects the first tab by name, which matches the starting order of 1.
        adapterBox.setSelectedValue(Boxs.get(0).Name);//默认选过来第一个
        adapterBox.i(Boxs);
    }

    /**
     * 查看错词忘词列表
     */
    public void fetchWrongWords() {
        Map gson = new HashMap();
        gson.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 72));
        gson.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 63));
        gson.put("order", order);
        // queryType alone separates favourites (1) from familiar words (2); both use this
        // endpoint.
        gson.put("type", queryType);
        gson.put("token", UserManager.getInstance().getToken());
        // The parameter map is passed through RequestSigner.sign before it is sent.
        ApiClient.getApi().getWrongWordList(RequestSigner.sign(gson))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<JsonObject>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        // A failed request shows the empty view. A response without succ leaves
                        // the screen as it was.
                        rl_no_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(OKResponse<JsonObject> response) {
                        if (response.succ) {
                            rl_no_view.setVisibility(View.GONE);
                            loadWords(response.results);
                        }
                    }
                });
    }

    /**
     * 查看背单词列表
     */
    public void fetchWordsReversed() {
        // The tab order is sent with 1 and 2 swapped: order 1 sends 2, order 2 sends 1, and order
        // 3 sends 3.
        int tempOrder = order;
        if (tempOrder == 1) {
            tempOrder = 2;
        } else if (tempOrder == 2) {
            tempOrder = 1;
        }
        Map gson = new HashMap();
        gson.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 72));
        gson.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 63));
        gson.put("order", tempOrder);
        gson.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getReviewWordList(RequestSigner.sign(gson))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<JsonObject>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        rl_no_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(OKResponse<JsonObject> response) {
                        if (response.succ) {
                            rl_no_view.setVisibility(View.GONE);
                            loadWords(response.results);
                        }
                    }
                });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst keeps only the first click in each second, so a double tap cannot open the
        // next screen or dialog twice.
        RxView.clicks(tv_left).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> startSelectWay(event));
        RxView.clicks(tv_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> checkAndStart(event));
        RxView.clicks(rl_setting).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> showTimesDialog(event));
    }

    /**
     * 跳转选择方式页面，传入选中的单词id
     */
    private void startSelectWay(Unit event) {
        // Collects the ids of ticked words across all groups; for example, ticked ids 5 and 9 give
        // "5,9".
        String wordIds = "";
        for (WordsBean wordsBean : wordBeans) {
            for (WordsBean.CBean cBean : wordsBean.child) {
                if (cBean.select) {
                    if (TextUtils.isEmpty(wordIds)) {
                        wordIds = cBean.id + "";
                    } else {
                        wordIds = wordIds + "," + cBean.id;
                    }
                }
            }
        }
        if (TextUtils.isEmpty(wordIds)) {
            w().c("请选择单词");
        } else {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
            router.g(SelectWayActivity.class);
            router.f("str", wordIds);
            // The page type passed on is one more than this screen's, so 1 becomes 2.
            router.d("pageType", pageType + 1);
            router.b();
        }
    }

    /**
     * 检查是否显示提示框
     */
    private void checkAndStart(Unit event) {
        // The flag is stored per page type under a key such as "Word2"; while it is false, the
        // rule dialog is shown first.
        boolean isNeedCheck = cn.droidlover.xdroidmvp.c.a.c(g).b("Word" + pageType, false);
        if (!isNeedCheck) {
            ReviewRuleDialog dialog = new ReviewRuleDialog(g, pageType);
            dialog.setListener(new ReviewRuleDialog.OnConfirmListener() {
                @Override
                public void onConfirm(boolean isNeedCheck) {
                    // Stores the choice made in the dialog and then starts the session, so the
                    // dialog is skipped later once the stored flag is true.
                    cn.droidlover.xdroidmvp.c.a.c(g).g("Word" + pageType, isNeedCheck);
                    startTopWords();
                }
            });
            dialog.show();
        } else {
            startTopWords();
        }
    }

    /**
     * 弹出设置dialog
     */
    private void showTimesDialog(Unit event) {
        ReviewSettingsDialog dialog = new ReviewSettingsDialog(g, pageType);
        dialog.setListener(new ReviewSettingsDialog.ReviewSettingsListener() {
            @Override
            public void onSettingsChanged(boolean isShow, int times) {
                // Both values are stored before the report is sent, so they are kept even if the
                // report fails.
                cn.droidlover.xdroidmvp.c.a.c(g).h("wrongTimes", times);
                cn.droidlover.xdroidmvp.c.a.c(g).g("paraphrase", isShow);
                reportWrongTimes(times);
            }
        });
        dialog.show();
    }

    /**
     * 上报设置
     */
    public void reportWrongTimes(int times) {
        Map gson = new HashMap();
        gson.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 72));
        gson.put("times", times);
        // type is sent as 1 on every page type.
        gson.put("type", 1);
        gson.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().setConsolidateTimes(RequestSigner.sign(gson))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                        rl_no_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            // After a successful report, the review list is reloaded on every page
                            // type, each from its own endpoint.
                            if (pageType == 1) {
                                fetchWordsReversed();
                            } else {
                                fetchWrongWords();
                            }
                        }
                    }
                });
    }

    /**
     * 按second排序后取前100组单词并跳转
     */
    private void startTopWords() {
        // A copy, so the screen's list keeps the order and size that both adapters show.
        List<WordsBean> wordBeans = new ArrayList<>(this.wordBeans);
        // Orders the groups by ascending second, so the groups kept below are those with the
        // smallest values.
        Collections.sort(wordBeans, (bean1, bean2) -> //对列表进行排序
                bean1.second >= bean2.second ? 1 : -1);
        // Keeps at most the first 100 groups, not 100 words. For example, 250 groups become 100,
        // and every word inside them is sent.
        wordBeans = wordBeans.subList(0, wordBeans.size() > 100 ? 100 : wordBeans.size());
        String wordIds = "";
        // Unlike startSelectWay, this collects every word in the kept groups, whether ticked or
        // not.
        for (WordsBean wordsBean : wordBeans) {
            for (WordsBean.CBean cBean : wordsBean.child) {
                if (TextUtils.isEmpty(wordIds)) {
                    wordIds = cBean.id + "";
                } else {
                    wordIds = wordIds + "," + cBean.id;
                }
            }
        }
        // An empty list, or groups with no words, gives no ids, so the prompt is shown and no
        // screen opens.
        if (TextUtils.isEmpty(wordIds)) {
            w().c("请选择单词");
        } else {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
            router.g(SelectWayActivity.class);
            router.f("str", wordIds);
            router.d("pageType", pageType + 1);
            router.b();
        }
    }
}
