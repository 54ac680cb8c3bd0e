/*
 * Lists the words of the current book grouped by first letter, with a side index for jumping
 * between groups and a search box. loadAllWords fetches the whole book as a JSON object, and
 * groupWordsByLetter turns it into wordGroups and a matching letters array that both adapters and
 * the index touch handling share. Typing runs searchWords, which replaces the list with one
 * untitled group of matches, and the close icon clears the keyword and reloads the full list.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.StringIndexAdapter;
import com.qd.eic.kaopei.adapter.WordsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

public class SearchWordActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * 搜索关键字
     */
    String keyword;

    /**
     * Null until groupWordsByLetter runs; after that it holds only the letters that have words, in
     * A to Z order, so letters[i] names the i-th index row and the i-th group.
     */
    String[] letters ;

    // 按字母分组的单词
    List<WordsBean> wordGroups = new ArrayList<>();

    WordsAdapter wordsAdapter;

    StringIndexAdapter indexAdapter;

    /**
     * Time of the last ACTION_DOWN on the index, in milliseconds; 0 means no touch yet.
     */
    long lastTouchTime = 0;

    @Override
    public int getLayoutId() {
        return 2131558566;
    }

    @Override
    public void onDone() {
        pageTitle = "背单词";
        // The request starts before the adapters exist, and its result calls both adapters, so it
        // relies on arriving after the rest of onDone has run.
        loadAllWords();

        wordsAdapter = new WordsAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(wordsAdapter);

        indexAdapter = new StringIndexAdapter(context);
        rv_right.setLayoutManager(new LinearLayoutManager(context));
        rv_right.setAdapter(indexAdapter);

        // 设置首字母条目的触摸监听
        rv_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Claiming ACTION_DOWN and ACTION_UP routes the gesture to onTouchEvent below; a
                // move is only claimed once more than 500 ms have passed since the last down.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (lastTouchTime != 0 && System.currentTimeMillis() - lastTouchTime > 500) {
                        return true;
                    }
                    return false;
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                // While the finger is down or moving, the tip shows the letter of the row under
                // it; between rows findChildViewUnder gives null, and the previous letter and
                // index stay.
                if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_tips.setVisibility(View.VISIBLE);
                    // 获取被触摸的ItemView的位置
                    View selectedView = rv_right.findChildViewUnder(e.getX(), e.getY());
                    if (selectedView != null) {
                        // 获取字符串在Adapter中的位置
                        int position = rv_right.getChildAdapterPosition(selectedView);
                        // 显示选中的字母并记录位置
                        tv_tips.setText(letters[position]);
                        currentLetterIndex = position;
                    }
                }else if (e.getAction() == MotionEvent.ACTION_UP) {
                    // Release hides the tip and scrolls to the chosen group; with groups A, C and
                    // D, letting go on the second row shows C and scrolls to position 1.
                    tv_tips.setVisibility(View.GONE);
                    recycler_view.scrollToPosition(currentLetterIndex);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

    }

    /**
     * Starts at 0, so a release with no row touched scrolls to the first group.
     */
    int currentLetterIndex = 0;
    /**
     * Only uppercase A to Z keys are read, and has matches names exactly, so any other key,
     * lowercase ones included, is skipped. Both lists are rebuilt from scratch, so a reload drops
     * groups that are no longer present.
     */
    private void groupWordsByLetter(JsonObject wordGroup) {

        letters  = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        wordGroups = new ArrayList<>();
        List<String> presentLetters = new ArrayList<>();
        for ( int i = 0 ; i < letters.length ; i++){
            if (wordGroup.has(letters[i])) {
                List<WordsBean.CBean> children = new Gson().fromJson(wordGroup.get(letters[i]),
                        new TypeToken<List<WordsBean.CBean>>() {
                        }.getType());
                wordGroups.add(new WordsBean(letters[i], children));
                presentLetters.add(letters[i]);
            }
        }
        // Shrinking letters to the letters present keeps it aligned with wordGroups; a response
        // with only A and C turns it into {A, C}, two entries instead of 26.
        letters = presentLetters.toArray(new String[0]);
        wordsAdapter.i(wordGroups);
        indexAdapter.i(wordGroups);
    }

    /**
     * 搜索单词
     */
    public void searchWords(){
        HashMap<String, Object> data = new HashMap<>();
        // Sends the activity and book ids with the typed name; unlike loadAllWords, it composes no
        // LoadingTransformer step.
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 72));
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 63));
        data.put("name", keyword);
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi()
                .searchBookWords(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<WordsBean.CBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<WordsBean.CBean>> okResponse) {
                        if (okResponse.succ) {
                            // Matches go into a single group with an empty letter, and only the
                            // word adapter is refreshed, so indexAdapter and letters keep the last
                            // full load.
                            wordGroups = new ArrayList<>();
                            wordGroups.add(new WordsBean("", okResponse.results));
                            wordsAdapter.i(wordGroups);
                        }
                    }
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                    }
                });
    }

    /**
     * 加载数据
     */
    public void loadAllWords(){
        HashMap<String, Object> data = new HashMap<>();
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 63));
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi()
                .getBookWords(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<JsonObject>>() {
                    @Override
                    public void onNext(OKResponse<JsonObject> okResponse) {
                        if (okResponse.succ) {
                            // The index becomes visible only after a successful load.
                            rv_right.setVisibility(View.VISIBLE);
                            groupWordsByLetter(okResponse.results);
                        }
                    }
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                    }
                });
    }
    private void  onBackClick(Unit event) {
        // Clearing keyword first means that if the search field is later emptied, onTextChanged
        // sees no change and does not search for an empty name.
        this.keyword = "";
        loadAllWords();
    }


    @Override
    public void k() {
        super.k();

        // throttleFirst lets the first tap through and drops the rest within one second.
        RxView.clicks(iv_close).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(
                        event -> onBackClick(event)
                );
        // 设置搜索监听事件
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares case-insensitively, so changing only letter case does not search again;
                // keyword starts null and equalsIgnoreCase(null) is false, so the first edit
                // always searches, and each later distinct edit sends its own request.
                if (!s.toString().equalsIgnoreCase(keyword)){
                    keyword = s.toString();
                    searchWords();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
