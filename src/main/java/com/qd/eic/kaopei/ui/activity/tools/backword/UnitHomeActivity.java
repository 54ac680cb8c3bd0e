/*
 * Shows the words of one unit of a word book, grouped by initial letter, with a side letter index
 * that scrolls the list. onDone builds both adapters and the index touch handling, then
 * loadUnitInfo sends the book id, unit id and, when set, an activity id with the token, signed by
 * RequestSigner. A successful reply fills the title and word count, and loadWords fills both
 * lists. The two lists and the letters array are rebuilt together, so a row position in the index
 * is also a group index in words. The buttons switch the word adapter's edit mode, open a mode
 * dialog, or register the unit and move on to SelectWayActivity.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.StringIndexAdapter;
import com.qd.eic.kaopei.adapter.WordsNewAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ConfirmActionDialog;
import com.qd.eic.kaopei.dialog.ReviewModeDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PushUserUnitBean;
import com.qd.eic.kaopei.model.VocabularyListBean;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.IndexActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.SelectWayActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

public class UnitHomeActivity extends BaseActivity {

    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_step)
    TextView tv_step;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    /**
     * Created in onDone; the click handlers check it for null before using it.
     */
    WordsNewAdapter wordsAdapter;
    StringIndexAdapter indexAdapter;
    /**
     * Holds only the letters present in the last response, in A to Z order; index rows are looked
     * up in it by adapter position.
     */
    String[] letters;
    /**
     * Holds one WordsBean per present letter, in the same order as letters.
     */
    List<WordsBean> words =new ArrayList<>();

    /**
     * Time of the last ACTION_DOWN on the index, in milliseconds; 0 means no press has been seen
     * yet.
     */
    long touchDownTime = 0;
    /**
     * Group index last under the finger. It keeps its old value when the finger is over no row, so
     * a release there scrolls to the previous pick, or to 0 if nothing was picked.
     */
    int selectedIndex = 0;

    @Override
    public int getLayoutId() {

        return 2131558603;
    }

    private void loadWords(JsonObject vocabularyList) {
        // Reset to the full alphabet on each call and narrowed below. Response keys that are not
        // single capital letters A to Z are never read.
        letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q","R","S","T","U","V","W","X","Y","Z"};
        words = new ArrayList<>();
        List<String> presentLetters = new ArrayList<>();
        for (String s : letters) {
            if (vocabularyList.has(s)) {
                presentLetters.add(s);
                Gson gson = new Gson();
                // Gson parses each letter's value as a JSON array of CBean.
                List<WordsBean.CBean> words1 = gson.fromJson(vocabularyList.get(s), new TypeToken<List<WordsBean.CBean>>() {}.getType());
                words.add(new WordsBean(s, words1));
            }

        }
        // Example: a response with keys A and C only leaves letters as {"A", "C"} and words with
        // two groups, so index row 1 shows C and scrolls to group 1.
        letters = presentLetters.toArray(new String[0]);
        // Both adapters receive the same list, which keeps their positions aligned.
        wordsAdapter.i(words);
        indexAdapter.i(words);
    }

    /**
     * Pairs with onBackClick. Each calls toggleEditMode once and swaps which buttons are visible,
     * so the visible buttons always match the adapter's mode. Here tv_min hides and tv_left and
     * tv_right return.
     */
    private void showNormalMode(Unit event) {
        if (wordsAdapter != null) {
            tv_left.setVisibility(View.VISIBLE);
            tv_min.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            wordsAdapter.toggleEditMode();
        }
    }

    private void showIndexDialog(Unit event) {
        ReviewModeDialog dialog = new ReviewModeDialog(context);
        dialog.setListener(new ReviewModeDialog.OnModeChangeListener() {
            @Override
            public void onModeChanged(int position) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                navigator.g(IndexActivity.class);
                // Dialog positions start at 0 and urlType starts at 1, so position 0 sends urlType
                // 1.
                navigator.d("urlType",position+1);
                navigator.b();
            }
        });
        dialog.show();
    }

    /**
     * The consolidation request runs only after the user confirms in ConfirmActionDialog.
     */
    private void showConsolidateDialog(Unit event) {
        ConfirmActionDialog dialog = new ConfirmActionDialog(context);
        dialog.setListener(new ConfirmActionDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                gotoSelectWay();
            }
        });
        dialog.show();
    }

    /**
     * Registers the current unit through pushUserUnit. On a successful reply, the result's
     * consolidateId is passed as the string extra str, with pageType 1, for SelectWayActivity. A
     * reply with succ false leaves the screen unchanged.
     */
    public  void  gotoSelectWay(){
        HashMap<String, Object> mapParam = new HashMap<>();
        // activityId goes into the request only when this lookup is non-zero; bookId and unitId
        // are sent even when they are 0.
        int activityId = cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0);
        if (activityId != 0) {
            mapParam.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        }
        mapParam.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        mapParam.put("token", UserManager.getInstance().getToken());
        mapParam.put("unitId",cn.droidlover.xdroidmvp.c.a.c(context).d("cur_unit_id", 0));

        ApiClient.getApi().pushUserUnit(RequestSigner.sign(mapParam))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<PushUserUnitBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                    }
                    @Override
                    public void onNext(OKResponse<PushUserUnitBean> okResponse) {
                        if (okResponse.succ) {
                            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                            navigator.g(SelectWayActivity.class);
                            navigator.f("str",okResponse.results.consolidateId+"");
                            navigator.d("pageType",1);
                            navigator.b();
                        }

                    }
                });

    }
    @Override
    public void onDone() {
        // The adapters are created before loadUnitInfo runs because its reply calls loadWords,
        // which hands data to both of them.
        pageTitle = "背单词";
        loadingDialog.dismiss();
        wordsAdapter = new WordsNewAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(wordsAdapter);
        indexAdapter = new StringIndexAdapter(context);
        rv_right.setLayoutManager(new LinearLayoutManager(context));
        rv_right.setAdapter(indexAdapter);
        // Letter index: pressing or dragging shows the letter, releasing scrolls the word list to it
        rv_right.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Returning true on DOWN claims the gesture for this listener, so the rest of that
                // gesture is delivered to onTouchEvent below.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                    return true;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if(touchDownTime == 0) {
                        return false;
                    }
                    // A MOVE is claimed only when more than 500 ms have passed since the last
                    // DOWN: at 300 ms it returns false, at 600 ms it returns true.
                    float timeDelta = System.currentTimeMillis() - touchDownTime;
                    if(timeDelta > 500) {
                        return true;
                    } else {
                        return false;
                    }
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_DOWN) {
                    tv_tips.setVisibility(View.VISIBLE);
                    View view = rv_right.findChildViewUnder(e.getX(), e.getY());
                    if (view != null) {
                        // The adapter position of the row under the finger indexes letters, which
                        // has one entry per index row.
                        int position = rv_right.getChildAdapterPosition(view);
                        tv_tips.setText(letters[position]);
                        selectedIndex = position;
                    }
                } else if (e.getAction() == MotionEvent.ACTION_UP) {
                    tv_tips.setVisibility(View.GONE);
                    // The list scrolls only on release, using the group index of the last letter
                    // touched.
                    recycler_view.scrollToPosition(selectedIndex);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        loadUnitInfo();
    }

    /**
     * Builds its request the same way as gotoSelectWay, with activityId only when non-zero. On
     * success the title is the book name and the unit name joined by a space, and the size label
     * is the count followed by 词, so a count of 30 shows 30词. The vocabulary object then goes to
     * loadWords. A reply with succ false changes nothing.
     */
    public void loadUnitInfo() {
        HashMap<String, Object> mapParam = new HashMap<>();
        int activityId = cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0);
        if (activityId != 0) {
            mapParam.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        }
        mapParam.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        mapParam.put("unitId",cn.droidlover.xdroidmvp.c.a.c(context).d("cur_unit_id", 0));
        mapParam.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getVocabularyList(RequestSigner.sign(mapParam))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<VocabularyListBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                    }

                    @Override
                    public void onNext(OKResponse<VocabularyListBean> okResponse) {
                        if (okResponse.succ) {
                            String name = okResponse.results.bookList.name + " " + okResponse.results.unitList.name;
                            tv_title.setText(name);
                            tv_size.setText(okResponse.results.count + "词");
                            JsonObject vocabularyList = okResponse.results.list;
                            loadWords(vocabularyList);
                        }
                    }
                });
    }

    @Override
    public void k() {
        super.k();
        // Each button takes only the first click in any one-second window, so a quick double tap
        // does not toggle edit mode twice or open two dialogs.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_min).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showNormalMode);
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showIndexDialog);
        RxView.clicks(tv_step).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showConsolidateDialog);
    }

    /**
     * Reverse of showNormalMode: tv_left and tv_right hide, tv_min shows, and the adapter's edit
     * mode is toggled once.
     */
    private void onBackClick(Unit e) {
        if (wordsAdapter != null) {
            tv_left.setVisibility(View.GONE);
            tv_min.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
            wordsAdapter.toggleEditMode();
        }
    }
}
