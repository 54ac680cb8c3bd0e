/*
 * Runs the AI spoken-practice screen: a subject ("雅思", "托福" or "打卡营") is paired with type id 191,
 * 192 or 888, and server data decides which counters, panels and button texts are shown. onDone
 * reads the saved settings, requests the banners, sends two page records and fetches the user
 * info; k ties each clickable view to a handler. fetchUserInfo is the hub: its response resets
 * optionId, style and activityId, then calls loadStatistics for 191/192 or loadActivityStatistics
 * for 888. Those fill the shared statistics field, which openClockDetail later reads. A
 * RefreshEvent or a new subject pick runs fetchUserInfo again.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ImagePagerDialog;
import com.qd.eic.kaopei.dialog.TagSelectDialog2;
import com.qd.eic.kaopei.dialog.TimedDismissDialog;
import com.qd.eic.kaopei.event.RefreshEvent;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AiUserInfoBean;
import com.qd.eic.kaopei.model.ClockInBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.StatisticsV2Bean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class AiSpokenActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Starts empty; loadPageList replaces it with the server list on success, and setupBanner then
     * hands it to the banner adapter.
     */
    private List<PageInfoBean> pageList = new ArrayList<>();

    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_style)
    TextView tv_style;

    /**
     * The visible text of this view is compared in onBackClick, so the texts set in fetchUserInfo
     * and loadActivityStatistics decide where a click leads.
     */
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * Holds tv_btn's text as it stood in onDone, before any response could change it, so the
     * 191/192 and status-1 paths can restore it after "选择活动" was shown.
     */
    private String btnLabel;

    @BindView(R.id.tv_btn_1)
    TextView tv_btn_1;

    @BindView(R.id.tv_btn_2)
    TextView tv_btn_2;

    @BindView(R.id.tv_count_1)
    TextView tv_count_1;
    @BindView(R.id.tv_count_2)
    TextView tv_count_2;
    @BindView(R.id.tv_count_3)
    TextView tv_count_3;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_size_1)
    TextView tv_size_1;
    @BindView(R.id.tv_size_2)
    TextView tv_size_2;

    @BindView(R.id.tv_size_3)
    TextView tv_size_3;
    @BindView(R.id.tv_size_all)
    TextView tv_size_all;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_change)
    TextView tv_change;

    @BindView(R.id.tv_pro)
    TextView tv_pro;

    @BindView(R.id.iv_btn)
    ImageView iv_btn;

    @BindView(R.id.iv_bg_1)
    ImageView iv_bg_1;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * ll_2 holds the activity detail (title, counts, progress) and ll_3 holds the no-activity
     * state; loadActivityStatistics and the 888 branch of fetchUserInfo pick one of the two.
     */
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;

    @BindView(R.id.ll_statue_3)
    LinearLayout ll_statue_3;

    @BindView(R.id.progress)
    ProgressBar progress;


    /**
     * Null until loadStatistics or loadActivityStatistics succeeds; each success overwrites it
     * with the latest result.
     */
    StatisticsV2Bean statistics;

    /**
     * Set from the user-info response, but forced to 0 whenever the response typeId is not 888, so
     * a non-zero value means an activity of the "打卡营" subject.
     */
    int activityId;


    /**
     * style and optionId start as the pair "雅思"/191; showStyleDialog and fetchUserInfo change them
     * together to keep them paired.
     */
    String style = "雅思";
    int optionId = 191;
    /**
     * Default only; onDone replaces it with the value saved under the "scoreTitle" key, using the
     * same default "严格".
     */
    String scoreTitle = "严格";


    @Override
    public int getLayoutId() {
        return 2131558438;
    }

    /**
     * Click handler of tv_btn_1: targets AiPageActivity with the bare style as title plus the
     * current optionId. Unlike onBackClick, it adds no "口语练习" suffix.
     */
    private void openPage(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(AiPageActivity.class);
        navigator.f("title", style);
        navigator.d("optionId", optionId);
        navigator.b();
    }

    /**
     * Click handler of tv_btn_2; the request and its dialogs live in showClockInResult.
     */
    private void onClockInClick(Unit event) {
        showClockInResult();
    }


    private void openActiveList(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(ActiveActivity.class);
        navigator.b();
    }

    /**
     * Click handler of ll_2. Reads statistics.info.id, so it depends on loadActivityStatistics
     * having set statistics with a non-null info; in this class that is the only path that makes
     * ll_2 visible.
     */
    private void openClockDetail(Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
        navigator.g(MyClockDetailsActivity.class);
        navigator.d("bookId", statistics.info.id);
        navigator.d("activityId", activityId);
        navigator.d("urlType", 2);
        navigator.b();
    }

    /**
     * Offers four strictness levels with the current one preselected. A pick updates the field,
     * the label and the "scoreTitle" key that onDone reads back on the next launch.
     */
    private void showScoreDialog(Unit event) {
        // 初始化数据
        List<String> tags = Arrays.asList("初学者", "标准", "严格", "母语");


        // 创建并显示对话框
        TagSelectDialog2 dialog = new TagSelectDialog2(context, tags, "选择评分严厉程度");
        dialog.setListener(new TagSelectDialog2.TagSelectListener() {
            @Override
            public void onTagSelected(String selectedTag) {
                scoreTitle = selectedTag;
                cn.droidlover.xdroidmvp.c.a.c(context).j("scoreTitle", scoreTitle);
                // The label is always "评分标准:" plus the level, matching the text set in onDone.
                tv_score.setText("评分标准:" + scoreTitle);
            }
        });
        // 设置当前选中的标签
        dialog.setSelectedTag(scoreTitle);
        dialog.show();
    }

    /**
     * Click handler of iv_btn: switches the subject, resets the activity panels and asks the
     * server again for that subject's info.
     */
    private void showStyleDialog(Unit event) {
        // 初始化数据
        List<String> tags = Arrays.asList("雅思", "托福", "打卡营");

        // 创建并显示对话框
        TagSelectDialog2 dialog = new TagSelectDialog2(context, tags, "切换口语练习科目");
        dialog.setListener(new TagSelectDialog2.TagSelectListener() {
            @Override
            public void onTagSelected(String selectedTag) {
                style = selectedTag;

                // Both panels are hidden and the background reset before the new request, so
                // nothing from the old subject stays visible while fetchUserInfo decides what to
                // show.
                ll_2.setVisibility(View.GONE);
                ll_3.setVisibility(View.GONE);
                iv_bg_1.setImageResource(2131689519);

                // Independent checks; a tag matching none of them would keep the previous
                // optionId, but the tag list offers only these three.
                if (style.equalsIgnoreCase("雅思")) {
                    optionId = 191;
                }
                if (style.equalsIgnoreCase("托福")) {
                    optionId = 192;
                }

                if (style.equalsIgnoreCase("打卡营")) {
                    // Gives "打卡营" the same background resource that fetchUserInfo and
                    // loadActivityStatistics use for that subject.
                    iv_bg_1.setImageResource(2131689520);
                    optionId = 888;
                }

                tv_style.setText(style);
                // Sends an empty activityId with the new type id; the response then sets optionId
                // and style again and may replace the values chosen here.
                loadUserInfoByType("" + optionId);
            }
        });

        // 设置当前选中的标签
        dialog.setSelectedTag(style);
        dialog.show();
    }

    /**
     * Click handler of tv_btn. It branches on the shown text: "选择活动" (choose activity) leads to
     * ActiveActivity; any other text targets AiPageActivity. For 888 the title is the bare style;
     * otherwise the suffix is added, e.g. "托福" gives "托福口语练习".
     */
    private void onBackClick(Unit event) {

        if (tv_btn.getText().toString().equalsIgnoreCase("选择活动")) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
            navigator.g(ActiveActivity.class);
            navigator.b();
        } else {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
            navigator.g(AiPageActivity.class);
            navigator.f("title", optionId == 888 ? style : style + "口语练习");
            navigator.d("optionId", optionId);
            navigator.b();
        }
    }


    @Override
    public void onDone() {
        pageTitle = "Ai口语";
        // Must run before any request is sent, because the responses rewrite tv_btn's text and the
        // original label would then be lost.
        btnLabel = tv_btn.getText().toString();

        // Defaults to 191 when the intent has no extra; a successful user-info response replaces
        // it with the server's typeId.
        optionId = getIntent().getIntExtra("optionId", 191);
        scoreTitle = cn.droidlover.xdroidmvp.c.a.c(context).f("scoreTitle", "严格");
        tv_score.setText("评分标准:" + scoreTitle);
        // These requests run asynchronously and may finish in any order; each response updates
        // only its own views.
        loadPageList();

        reportType3();
        reportType2();

        // Sends empty activity and type ids; on success the response's typeId decides the subject
        // shown.
        loadDefaultUserInfo();

        // Registers a RxBus callback for RefreshEvent. Each event refetches the user info with the
        // activity id saved under "aiActivityId" (0 if none) and the current optionId, both as
        // strings.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent event) {

                fetchUserInfo(cn.droidlover.xdroidmvp.c.a.c(context).d("aiActivityId", 0) + "", optionId + "");

            }
        });
    }


    /**
     * Sends the saved activity id under both "activityId" and "ai_activityId", with type 2 and the
     * token, signed by RequestSigner. Unlike the other requests it composes no LoadingTransformer
     * and no r(). Success opens two dialogs; failure and errors are ignored.
     */
    public void showClockInResult() {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("aiActivityId", 0) + "");
        params.put("ai_activityId", cn.droidlover.xdroidmvp.c.a.c(context).d("aiActivityId", 0) + "");
        params.put("type", 2);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().clockIn(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<ClockInBean>>() {
                    @Override
                    public void onNext(OKResponse<ClockInBean> kv) {

                        if (kv.succ) {
                            // The results of the clock-in go to ImagePagerDialog, and
                            // TimedDismissDialog is shown right after it.
                            new ImagePagerDialog(AiSpokenActivity.this, "/pages/home/home", kv.results, 4, 9).show();
                            new TimedDismissDialog(context).show();
                        }

                    }

                    @Override
                    protected void d(e_2 ex) {

                    }

                });
    }

    /**
     * Fetches the banner pages with the token. Success stores them and builds the banner. A
     * server-side failure passes kv.msg to w().c and then finishes the activity, so the screen
     * cannot stay open without banners.
     */
    public void loadPageList() {

        ApiClient.getApi().listAiOralBanners(UserManager.getInstance().getToken())
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<PageInfoBean>> kv) {

                        if (kv.succ) {
                            pageList = kv.results;
                            setupBanner();
                        } else {
                            AiSpokenActivity.this.w().c(kv.msg);
                            finish();
                        }

                    }

                    @Override
                    protected void d(e_2 ex) {
                        // Error code 1 gets the fixed text "无网络连接" (no network connection); any
                        // other error gets "请求错误" plus the exception message. The same split is
                        // repeated in every request below.
                        if (ex.a() == 1) {
                            AiSpokenActivity.this.w().c("无网络连接");
                        } else {
                            AiSpokenActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }

                });

    }


    /**
     * Posts a page record of type 3 to reportPageRecord; the response and any error are both
     * ignored. onDone calls it just before reportType2.
     */
    public void reportType3() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().reportPageRecord(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse kv) {

                    }

                    @Override
                    protected void d(e_2 ex) {

                    }

                });

    }

    /**
     * Same request as reportType3 but with type 2; the result is likewise ignored.
     */
    public void reportType2() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().reportPageRecord(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    public void onNext(OKResponse kv) {

                    }

                    @Override
                    protected void d(e_2 ex) {

                    }

                });

    }

    /**
     * Both ids are empty, so the server's answer alone picks the subject.
     */
    public void loadDefaultUserInfo() {
        fetchUserInfo("", "");

    }

    /**
     * Keeps the activity id empty and sends only the chosen type id, as a string.
     */
    public void loadUserInfoByType(String typeId) {
        fetchUserInfo("", typeId);

    }

    /**
     * Signed user-info request whose success path sets activityId, optionId and style, saves the
     * activity id, and starts the matching statistics request.
     */
    public void fetchUserInfo(String activityId, String typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("activityId", activityId);
        // The same activity id is sent under both keys, as in showClockInResult and
        // loadActivityStatistics.
        params.put("ai_activityId", activityId);
        params.put("typeId", typeId);
        params.put("token", UserManager.getInstance().getToken());

        ApiClient.getApi().getAiUserInfo(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<AiUserInfoBean>>() {
                    @Override
                    public void onNext(OKResponse<AiUserInfoBean> kv) {

                        if (kv.succ) {

                            AiSpokenActivity.this.activityId = kv.results.activityId;


                            if (kv.results.typeId != 888) {
                                //非打卡营都是0
                                AiSpokenActivity.this.activityId = 0;
                            }

                            // Saved under "aiActivityId", the key that the RefreshEvent callback
                            // and showClockInResult read with default 0.
                            cn.droidlover.xdroidmvp.c.a.c(context).h("aiActivityId", AiSpokenActivity.this.activityId);

                            // A typeId other than 191, 192 or 888 matches no branch below, so
                            // style keeps its old value and no statistics are loaded.
                            optionId = kv.results.typeId;
                            // For 191 and 192 the button gets its captured label back and
                            // ll_statue_3 is hidden, undoing what the 888 path may have set
                            // before.
                            if (optionId == 191) {
                                tv_btn.setVisibility(View.VISIBLE);
                                tv_btn.setText(btnLabel);
                                ll_statue_3.setVisibility(View.GONE);
                                style = "雅思";
                                loadStatistics();
                            }

                            if (optionId == 192) {
                                tv_btn.setVisibility(View.VISIBLE);
                                tv_btn.setText(btnLabel);
                                ll_statue_3.setVisibility(View.GONE);
                                style = "托福";
                                loadStatistics();
                            }

                            // For 888, an activityId of 0 shows the choose-activity state without
                            // any further request; otherwise the activity statistics are fetched,
                            // with the same id passed as both arguments.
                            if (optionId == 888) {
                                style = "打卡营";


                                if (AiSpokenActivity.this.activityId == 0) {
                                    ll_3.setVisibility(View.VISIBLE);
                                    ll_2.setVisibility(View.GONE);
                                    tv_btn.setText("选择活动");
                                    iv_bg_1.setImageResource(2131689520);
                                } else {
                                    loadActivityStatistics(AiSpokenActivity.this.activityId, AiSpokenActivity.this.activityId);
                                }

                            }

                            tv_style.setText(style);
                        } else {
                            AiSpokenActivity.this.w().c(kv.msg);
                        }

                    }

                    @Override
                    protected void d(e_2 ex) {
                        if (ex.a() == 1) {
                            AiSpokenActivity.this.w().c("无网络连接");
                        } else {
                            AiSpokenActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }
                });
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    onBackClick(event);
                });

        RxView.clicks(tv_btn_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    openPage(event);
                });

        RxView.clicks(tv_btn_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    onClockInClick(event);
                });

        RxView.clicks(tv_change)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    openActiveList(event);
                });
        RxView.clicks(ll_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    openClockDetail(event);
                });
        RxView.clicks(tv_score)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    showScoreDialog(event);
                });
        RxView.clicks(iv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> {
                    showStyleDialog(event);
                });
    }

    /**
     * Called after every successful banner load. It sets a 345:125 ratio on the banner through
     * AspectRatioHelper, ties the banner to this activity's lifecycle and attaches an adapter over
     * pageList.
     */
    public void setupBanner() {
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        banner
                .addBannerLifecycleObserver(this)
                .setAdapter(new PageInfoW690BannerAdapter(context, pageList))

                .setIndicator(new RectangleIndicator(context));
    }


    /**
     * Token-only statistics request for 191/192. It fills just the three counters and leaves the
     * activity panels alone.
     */
    public void loadStatistics() {


        ApiClient.getApi().getStatisticsV2(
                        UserManager.getInstance().getToken())
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<StatisticsV2Bean>>() {
                    @Override
                    public void onNext(OKResponse<StatisticsV2Bean> kv) {

                        if (kv.succ) {

                            statistics = kv.results;


                            // The int is concatenated to a String because TextView.setText(int)
                            // would treat a bare int as a resource id.
                            tv_count_1.setText("" + statistics.todayCount);
                            tv_count_2.setText("" + statistics.totalCount);
                            tv_count_3.setText("" + statistics.theCumulativeDay);
                        } else {
                            AiSpokenActivity.this.w().c(kv.msg);
                        }

                    }

                    @Override
                    protected void d(e_2 ex) {
                        if (ex.a() == 1) {
                            AiSpokenActivity.this.w().c("无网络连接");
                        } else {
                            AiSpokenActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }

                });


    }


    /**
     * 通过活动统计次数信息
     */
    public void loadActivityStatistics(int activityId, int aiId) {
        Map<String, Object> params = new HashMap<>();

        params.put("activityId", activityId);
        params.put("ai_activityId", aiId);
        // The typeId is the current optionId, which is 888 when fetchUserInfo starts this request.
        params.put("typeId", optionId);
        params.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getActivityStatisticsV2(RequestSigner.sign(params))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<StatisticsV2Bean>>() {
                    @Override
                    public void onNext(OKResponse<StatisticsV2Bean> kv) {

                        if (kv.succ) {

                            statistics = kv.results;
                            tv_count_1.setText("" + statistics.todayCount);
                            tv_count_2.setText("" + statistics.totalCount);
                            tv_count_3.setText("" + statistics.theCumulativeDay);


                            // Both panels are hidden first, so a null info leaves neither shown
                            // while the counters are still updated.
                            ll_2.setVisibility(View.GONE);
                            ll_3.setVisibility(View.GONE);

                            if (statistics.info != null) {

                                // Status 2 shows the choose-activity state. Any other status fills
                                // the detail panel, and status 1 versus the rest then decides the
                                // button area.
                                if (statistics.info.status == 2) {
                                    ll_3.setVisibility(View.VISIBLE);
                                    tv_btn.setText("选择活动");
                                    iv_bg_1.setImageResource(2131689520);

                                } else {

                                    ll_2.setVisibility(View.VISIBLE);
                                    iv_bg_1.setImageResource(2131689520);

                                    cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, statistics.info.aiCoverPhoto, null);
                                    tv_title.setText(statistics.info.title);
                                    tv_size_1.setText(statistics.info.continuousClockTimes + "次");
                                    tv_size_2.setText(statistics.info.clockTimes + "次");
                                    tv_size_3.setText(statistics.info.count + "");
                                    tv_size_all.setText("/" + statistics.info.totalCount);
                                    // The shown head count is the sum of two fields, e.g.
                                    // initialNumber 100 and punchNumber 23 give "123人正在打卡".
                                    tv_num.setText((statistics.info.initialNumber + statistics.info.punchNumber) + "人正在打卡");

                                    // 计算进度百分比
                                    double progressPercentage = 0;
                                    // A totalCount of 0 skips the division and leaves the progress
                                    // at 0.
                                    if (statistics.info.totalCount != 0) {
                                        progressPercentage = RequestSigner.divide(
                                                statistics.info.count * 100, statistics.info.totalCount, 2);
                                    }

                                    // The max of 100 makes the bar read directly as a percentage.
                                    progress.setMax(100);
                                    // The cast drops the fraction, so a value such as 42.86 sets
                                    // the bar to 42 while tv_pro shows "42.86%".
                                    progress.setProgress((int) progressPercentage);
                                    tv_pro.setText(progressPercentage + "%");

                                    // Status 1 restores the normal button. Any other status
                                    // (except 2, handled above) hides tv_btn and shows
                                    // ll_statue_3, with tv_btn_2 reading "去打卡" for status 3 and
                                    // "已打卡" otherwise.
                                    if (statistics.info.status == 1) {

                                        tv_btn.setVisibility(View.VISIBLE);
                                        tv_btn.setText(btnLabel);
                                        ll_statue_3.setVisibility(View.GONE);

                                    } else {
                                        tv_btn.setVisibility(View.GONE);
                                        ll_statue_3.setVisibility(View.VISIBLE);
                                        tv_btn_2.setText(statistics.info.status == 3 ? "去打卡" : "已打卡");
                                    }
                                }
                            }
                        } else {
                            AiSpokenActivity.this.w().c(kv.msg);
                        }

                    }

                    @Override
                    protected void d(e_2 ex) {
                        if (ex.a() == 1) {
                            AiSpokenActivity.this.w().c("无网络连接");
                        } else {
                            AiSpokenActivity.this.w().c("请求错误" + ex.getMessage());
                        }
                    }

                });

    }
}
