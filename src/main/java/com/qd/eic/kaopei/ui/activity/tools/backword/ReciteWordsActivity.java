/*
 * Fills word-book counters and a progress ring from a book-details response, and opens the search,
 * book content, consolidate and wrong-word screens from its buttons. Loading takes one of two
 * routes chosen by the is_storage intent extra: with 1, fetchUnitDetails asks for a unit's details
 * directly; otherwise fetchBackActivityInfo fetches the activity record, hands its ids to h under
 * shared keys and then calls fetchActivityDetails. Both routes end by setting bookDetails and
 * calling bindBookDetails. The mode field, 1 or 2, is sent as behavior with each details request
 * and also drives the tabs, colours and button text in updateModeView, so switching mode reloads
 * the data.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BooksDetailsBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.UserInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.consolidate.ListActivity;
import com.qd.eic.kaopei.widget.CustomizeProgressBarView;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReciteWordsActivity extends BaseActivity {

    @BindView(R.id.tv_memorizing_word)
    TextView tv_memorizing_word;

    @BindView(R.id.ll_welcome_1)
    LinearLayout ll_welcome_1;

    @BindView(R.id.ll_welcome_2)
    LinearLayout ll_welcome_2;

    @BindView(R.id.tv_today_count)
    TextView tv_today_count;

    @BindView(R.id.tv_hte_cumulative_day)
    TextView tv_hte_cumulative_day;

    @BindView(R.id.tv_hte_cumulative_count)
    TextView tv_hte_cumulative_count;


    @BindView(R.id.ll_word_right)
    LinearLayout ll_word_right;

    @BindView(R.id.ll_search_word)
    LinearLayout ll_search_word;

    @BindView(R.id.ll_1)
    LinearLayout ll_1;

    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    @BindView(R.id.ll_3)
    LinearLayout ll_3;

    @BindView(R.id.ll_4)
    LinearLayout ll_4;

    /**
     * 书本Id
     */
    int bookId ;

    /**
     * 背诵模式 1 背单词 2 刷次
     */
    int mode = 1;

    /**
     * 为 1 时按单元加载数据, 否则先加载背词活动
     */
    int isStorage = 0;
    /**
     * 加载或刷新单元数据
     */
    public void fetchUnitDetails(){
        // Both ids are looked up under cur_unit_id and backWordBookId, the same keys that
        // fetchActivityDetails and fetchBackActivityInfo pass to h with server values, so this
        // route depends on what an earlier load left there.
        HashMap<String, Object> data = new HashMap<>();
        data.put("unitId", cn.droidlover.xdroidmvp.c.a.c(context).d("cur_unit_id", 0));
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        // behavior carries the current mode, so each mode gets its own request.
        data.put("behavior", mode);
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi()
                .getUnitBookDetails(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<BooksDetailsBean>>() {
                    @Override
                    public void onNext(OKResponse<BooksDetailsBean> okResponse) {
                        // Only a response flagged succ replaces bookDetails and redraws; any other
                        // response leaves the screen as it was.
                        if (okResponse.succ) {
                            bookDetails = okResponse.results;
                            bindBookDetails();
                        }
                    }
                    @Override
                    protected void d(e_2 e) {
                    }
                });

    }

    /**
     * 加载活动对应的书本详情
     */
    public void fetchActivityDetails(){
        HashMap<String, Object> data = new HashMap<>();
        // This route asks by activity id and book id instead of unit id; the unit comes back in
        // results.unitInfo.
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        data.put("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0));
        data.put("behavior", mode);
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi()
                .getActivityBookDetails(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<BooksDetailsBean>>() {
                    @Override
                    public void onNext(OKResponse<BooksDetailsBean> okResponse) {
                        if (okResponse.succ) {
                            bookDetails = okResponse.results;
                            // The returned unit id goes under cur_unit_id before binding, so a
                            // later fetchUnitDetails asks for this same unit.
                            cn.droidlover.xdroidmvp.c.a.c(context).h("cur_unit_id", okResponse.results.unitInfo.id);
                            bindBookDetails();
                        }
                    }
                    @Override
                    protected void d(e_2 e) {
                    }
                });

    }

    /**
     * 获取背词活动信息
     */
    public void fetchBackActivityInfo(){
        HashMap<String, Object> data = new HashMap<>();
        // Needs only the activity id; the book id is learned from the response.
        data.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("backBookActivityId", 0));
        data.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi()
                .getBackWordActivityInfo(RequestSigner.sign(data))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(OKResponse<UserInfoBean> okResponse) {
                        if (okResponse.succ) {
                            // These four values are passed to h before fetchActivityDetails runs
                            // because that method looks up backWordBookId and backBookActivityId
                            // under the same keys; reversing the order would send the previous
                            // ids.
                            cn.droidlover.xdroidmvp.c.a.c(context).h("backWordBookId", okResponse.results.bookId);
                            cn.droidlover.xdroidmvp.c.a.c(context).h("backBookActivityId", okResponse.results.activityId);

                            cn.droidlover.xdroidmvp.c.a.c(context).h("consolidateTimes", okResponse.results.consolidateTimes);
                            cn.droidlover.xdroidmvp.c.a.c(context).h("wrongTimes", okResponse.results.wrongTimes);
                            bookId = okResponse.results.bookId;
                            // The details request is chained here, so it is made only after this
                            // call succeeds.
                            fetchActivityDetails();
                        }
                    }

                    @Override
                    protected void d(e_2 e) {
                    }
                });

    }
    /**
     * Each click handler takes the Unit that RxView.clicks emits; it carries no data and is
     * ignored.
     */
    private void openMemorizingWords(Unit event){
        cn.droidlover.xdroidmvp.j.a.c(context).g(MemorizingWordsActivity.class).b();
    }
    private void  selectMemorizeMode(Unit event) {
        // mode must be set before updateModeView, since that method reads it both for the styles
        // and for the behavior sent by the reload it starts.
        mode = 1;
        updateModeView();
    }

    private void  selectReciteMode(Unit event) {
        mode = 2;
        updateModeView();
    }

    /**
     * With mode 1, tv_type_1 is set unselected and tv_type_2 selected; mode 2 reverses both. The
     * number, the book count and the ring share one colour for mode 1 and another otherwise, and
     * the same isStorage branch as onResume reloads the data for the new mode.
     */
    public void updateModeView(){
        tv_type_1.setSelected(mode != 1);
        tv_type_2.setSelected(mode != 2);

        tv_memorize_number.setTextColor(Color.parseColor(mode==1?"#1E79F9":"#FE9F01"));
        tv_book_count.setTextColor(Color.parseColor(mode==1?"#1E79F9":"#FE9F01"));
        progress.setRingColor(Color.parseColor(mode==1?"#1E79F9":"#FE9F01"));

        tv_memorizing_word.setSelected(mode == 1);
        tv_memorizing_word.setText(mode == 1?"开始背单词":"开始刷次");
        if (isStorage == 1){
            fetchUnitDetails();
        }else{
            fetchBackActivityInfo();
        }

    }

    private void  openSearchWord(Unit event) {
        cn.droidlover.xdroidmvp.j.a.c(context).g(SearchWordActivity.class).b();
    }
    private void  openBookContent(Unit event) {
        // Passes the stored book id, which both loading paths rely on.
        cn.droidlover.xdroidmvp.j.a.c(context).g(BookContentActivity.class).d("bookId", cn.droidlover.xdroidmvp.c.a.c(context).d("backWordBookId", 0)).b();
    }

    private void  openConsolidate(Unit event) {
        cn.droidlover.xdroidmvp.j.a.c(context).g(ListActivity.class).b();
    }

    private void  openWrongWordsPage1(Unit event) {
        cn.droidlover.xdroidmvp.j.a.c(context).g(WrongWordActivity.class).d("pageType", 1).b();
    }

    private void  openWrongWordsPage2(Unit event) {
        cn.droidlover.xdroidmvp.j.a.c(context).g(WrongWordActivity.class).d("pageType", 2).b();
    }

    private void  openWrongWordsPage3(Unit event) {
        cn.droidlover.xdroidmvp.j.a.c(context).g(WrongWordActivity.class).d("pageType", 3).b();
    }
    /**
     * Bound to ll_word_right, so tapping that row closes this screen.
     */
    private void  onBackClick(Unit event) {
        finish();
    }

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;

    @BindView(R.id.tv_type_2)
    TextView tv_type_2;

    @BindView(R.id.tv_btn_1)
    TextView tv_btn_1;

    @BindView(R.id.tv_memorize_number)
    TextView tv_memorize_number;

    @BindView(R.id.tv_book_count)
    TextView tv_book_count;

    @BindView(R.id.tv_today_count_this)
    TextView tv_today_count_this;


    @BindView(R.id.tv_consolidate_count)
    TextView tv_consolidate_count;

    @BindView(R.id.tv_wrong_count)
    TextView tv_wrong_count;

    @BindView(R.id.tv_collect_count)
    TextView tv_collect_count;

    @BindView(R.id.tv_memorize_count)
    TextView tv_memorize_count;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.progress)
    CustomizeProgressBarView progress;

    /**
     * Holds the last successful details response; it is null until then, and bindBookDetails is
     * only called right after it is assigned.
     */
    BooksDetailsBean bookDetails;

    @Override
    public int getLayoutId() {
        return 2131558549;
    }

    /**
     * Reads bookInfo and unitInfo without null checks, so the response must include both. Numbers
     * are joined with an empty string so that setText gets a CharSequence; passing a bare int
     * would make TextView treat it as a string resource id.
     */
    public void bindBookDetails(){
        tv_today_count.setText(bookDetails.todayCount + "");
        tv_hte_cumulative_count.setText(bookDetails.theCumulativeCount + "");
        tv_hte_cumulative_day.setText(bookDetails.theCumulativeDay + "");
        tv_name.setText(bookDetails.bookInfo.name+">");
        tv_memorize_number.setText(bookDetails.memorizeNumber+"");

        tv_book_count.setText("/"+bookDetails.bookCount+"词");
        // For example, todayCountThis 12 shows 今日已学习12词 in mode 1 and 今日已刷12词 in mode 2.
        tv_today_count_this.setText("今日已"+(mode == 1?"学习":"刷")+bookDetails.todayCountThis+"词");
        tv_consolidate_count.setText(bookDetails.consolidateCount+"词");
        tv_wrong_count.setText(bookDetails.wrongCount+"词");
        tv_collect_count.setText(bookDetails.collectCount+"词");
        tv_memorize_count.setText(bookDetails.memorizeCount+"词");
        tv_unit.setText(bookDetails.unitInfo.name);


        // times is shown as the pass number, so 3 gives 第3遍.
        progress.setProgressTitle("第"+bookDetails.times+"遍");
        // Percentage is rounded down and a result of 0 is shown as 1, so the ring is never empty;
        // for example, 3 of 400 words gives 0, shown as 1%, and 200 of 400 gives 50. A bookCount
        // of 0 is also shown as 1.
        progress.setProgress(bookDetails.bookCount == 0 || bookDetails.memorizeNumber*100 / bookDetails.bookCount == 0?1:bookDetails.memorizeNumber*100 / bookDetails.bookCount);
    }

    @Override
    public void onDone() {
        pageTitle = "背单词";
        // isStorage has to be read before updateModeView, because that call picks the loading
        // route from it.
        isStorage = getIntent().getIntExtra("is_storage", 0);
        updateModeView();
    }

    /**
     * Each click stream uses throttleFirst over one second: the first tap passes and further taps
     * within that second are dropped, which keeps a double tap from opening a screen twice or
     * starting two reloads.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(ll_word_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
        RxView.clicks(tv_memorizing_word).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openMemorizingWords(event));
        RxView.clicks(tv_type_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> selectMemorizeMode(event));
        RxView.clicks(tv_type_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> selectReciteMode(event));
        RxView.clicks(ll_search_word).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openSearchWord(event));
        RxView.clicks(tv_name).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openBookContent(event));
        RxView.clicks(ll_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openConsolidate(event));
        RxView.clicks(ll_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openWrongWordsPage1(event));
        RxView.clicks(ll_3).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openWrongWordsPage2(event));
        RxView.clicks(ll_4).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openWrongWordsPage3(event));

    }
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Reloads on every resume through the same branch as updateModeView, so coming back from
     * another screen refreshes the counters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isStorage == 1){
            fetchUnitDetails();
        }else{
            fetchBackActivityInfo();
        }
    }
}
