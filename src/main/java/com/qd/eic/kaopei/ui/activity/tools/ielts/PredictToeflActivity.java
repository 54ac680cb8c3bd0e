/*
 * Shows a test prediction screen with a banner, two top tabs and a list of label themes, filling
 * each part from network calls. onDone sets up the two lists and the scroll listener, then builds
 * the top tabs, requests banners and a status check, and builds the theme tabs. Only after the
 * status check returns 0 does the screen fetch the first prediction page and the labels. Each
 * prediction response fills the time list and also copies the per-skill type ids into both
 * adapters. tabId decides which section shows and whether reaching the bottom fetches more, and
 * page is shared by the prediction and label requests.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.IeltsBannerAdapter;
import com.qd.eic.kaopei.adapter.IeltsTabAdapter;
import com.qd.eic.kaopei.adapter.IeltsThemeAdapter;
import com.qd.eic.kaopei.adapter.IeltsThemeChildAdapter;
import com.qd.eic.kaopei.adapter.PredictTimeAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.BannerIeltsBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.GetLabelsBean;
import com.qd.eic.kaopei.model.IeltsPredictBean;
import com.qd.eic.kaopei.model.OKMessageResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class PredictToeflActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.rv_theme)
    RecyclerView rv_theme;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.iv_my_test)
    ImageView iv_my_test;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    PredictTimeAdapter predictTimeAdapter;
    IeltsThemeChildAdapter themeChildAdapter;
    /**
     * Label groups in the same order as the theme tabs. The list is empty until loadLabels
     * succeeds and is replaced as a whole on each success.
     */
    List<GetLabelsBean.MessageBean.LabelBean> labels = new ArrayList<>();
    /**
     * Page sent to getToeflPredict and getPredictLabels, starting at 1. Each bottom hit while tab
     * 1 is shown raises it by one, and showPredictTimes checks it to choose which adapter call
     * receives the results.
     */
    int page = 1;
    /**
     * Id of the selected top tab, set to the preselected tab in initTabs and updated on each click.
     */
    int tabId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_predict_toefl;
    }

    @Override
    public void onDone() {
        pageTitle = "托福预测";
        predictTimeAdapter = new PredictTimeAdapter(context, 2);

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(predictTimeAdapter);

        rv_theme.setLayoutManager(new LinearLayoutManager(context));
        themeChildAdapter = new IeltsThemeChildAdapter(context, R.layout.item_theme_1, 2);
        rv_theme.setAdapter(themeChildAdapter);

        // This matches the first theme tab, which initThemeTabs preselects, so the labels
        // loadLabels shows before any tab click carry that tab's name.
        themeChildAdapter.setSkillName("听力");

        // Load the next page when the first tab is scrolled to the bottom
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The content child's height minus the viewport height is the largest scrollY. For
                // example, 3000 px of content in a 1200 px viewport fires only at scrollY 1800.
                // Every exact hit requests another page.
                if (scrollY == ((v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()))) {
                    if (tabId == 1) {
                        // The page is raised before the call so that loadPredictPage asks for the
                        // following page rather than the one already shown.
                        page++;
                        loadPredictPage();
                    }
                }
            }
        });
        initTabs();
        loadBanners();
        // loadPredictStatus is the only starting point for the first prediction page and the
        // labels. loadBanners runs on its own.
        loadPredictStatus();
        initThemeTabs();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets the first click through and drops any more within the next second, so
        // a double tap acts once.
        RxView.clicks(iv_my_test).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showPredictDialog);
        RxView.clicks(ll_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
        });
    }

    /**
     * A user who is not logged in is sent to LoginActivity and no dialog opens. Otherwise the
     * dialog loads the given path with 2 and 18 and is shown.
     */
    private void showPredictDialog(Unit v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
        } else {
            ImageSaveDialog saveDialog = new ImageSaveDialog(context);
            saveDialog.loadImage("/ielts/toefl/predict/predict", 2, 18);
            saveDialog.show();
        }
    }

    /**
     * Handles iv_my_test clicks by passing MyToePracticeActivity as the target class to the
     * xdroidmvp router.
     */
    private void onBackClick(Unit v) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(context);
        router.g(MyToePracticeActivity.class);
        router.b();
    }

    /**
     * Requests banners with the user's token and the same 2 used elsewhere in this screen. Only
     * status 0 shows them; any other status leaves the banner as it was.
     */
    public void loadBanners() {
        ApiClient.getApi().getBanners(UserManager.getInstance().getToken(), 2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKMessageResponse<List<BannerIeltsBean>>>() {

                    @Override
                    public void onNext(OKMessageResponse<List<BannerIeltsBean>> bean) {
                        if (bean.status.intValue() == 0) {
                            showBanners(bean.message);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 message) {
                    }
                });
    }

    /**
     * Acts as a gate. The prediction page and the labels are requested only when this check
     * returns status 0, so with any other status both lists stay empty.
     */
    public void loadPredictStatus() {
        ApiClient.getApi().checkToeExercises(UserManager.getInstance().getToken(), "")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKMessageResponse>() {

                    @Override
                    public void onNext(OKMessageResponse bean) {
                        if (bean.status.intValue() == 0) {
                            loadPredictPage();
                            loadLabels();
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 message) {
                    }
                });
    }

    /**
     * Page 1 and later pages go to different adapter calls. The value of page at response time
     * decides which one, so a page raised by scrolling goes through the second call.
     */
    public void showPredictTimes(List<IeltsPredictBean.Data1Bean> data1) {
        if (page == 1) {
            predictTimeAdapter.i(data1);
        } else {
            predictTimeAdapter.c(data1);
        }
    }

    /**
     * Fetches the current page. bindTypeIds runs on every response whatever its status, so each
     * page refreshes the skill ids held by both adapters.
     */
    public void loadPredictPage() {
        ApiClient.getApi().getToeflPredict(UserManager.getInstance().getToken(), page, 2, "")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<IeltsPredictBean>() {

                    @Override
                    public void onNext(IeltsPredictBean bean) {
                        if (bean.status == 0) {
                            showPredictTimes(bean.data1);
                        }
                        bindTypeIds(bean.data2);
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 message) {
                    }
                });
    }

    /**
     * Sends the current page with the request. On status 0 it rebuilds labels from four fixed
     * fields of the message and shows the first group's children.
     */
    public void loadLabels() {
        ApiClient.getApi().getPredictLabels(UserManager.getInstance().getToken(), page, 2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.i.a<GetLabelsBean>() {

                    @Override
                    public void onNext(GetLabelsBean baseResponse) {
                        if (baseResponse.status == 0) {
                            labels = new ArrayList<>();
                            // The order here must match the tabs in initThemeTabs, because a click
                            // at position n shows labels.get(n). The first entry also fills the
                            // initial list below.
                            labels.add(baseResponse.message._$14);
                            labels.add(baseResponse.message._$31);
                            labels.add(baseResponse.message._$21);
                            labels.add(baseResponse.message._$0);
                            themeChildAdapter.i(labels.get(0).children);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 message) {
                    }
                });
    }

    /**
     * Matches each entry's name case-insensitively against four fixed skill names and sets the
     * matching id on both adapters. Names that match nothing change nothing, a repeated name
     * leaves the last id, and an empty list leaves every id as it was.
     */
    public void bindTypeIds(List<IeltsPredictBean.Data2Bean> data2) {
        for (int i = 0; i < data2.size(); i++) {
            if (data2.get(i).name.equalsIgnoreCase("写作")) {
                predictTimeAdapter.writingId = data2.get(i).id;
                themeChildAdapter.writingId = data2.get(i).id;
            }
            if (data2.get(i).name.equalsIgnoreCase("听力")) {
                predictTimeAdapter.listeningId = data2.get(i).id;
                themeChildAdapter.listeningId = data2.get(i).id;
            }
            if (data2.get(i).name.equalsIgnoreCase("口语")) {
                predictTimeAdapter.speakingId = data2.get(i).id;
                themeChildAdapter.speakingId = data2.get(i).id;
            }
            if (data2.get(i).name.equalsIgnoreCase("阅读")) {
                predictTimeAdapter.readingId = data2.get(i).id;
                themeChildAdapter.readingId = data2.get(i).id;
            }
        }
    }


    /**
     * Each call sets a new IeltsBannerAdapter over the given list, and the lifecycle observer ties
     * the banner to this activity.
     */
    public void showBanners(List<BannerIeltsBean> banners) {
        banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new IeltsBannerAdapter(context, banners))
                .setIndicator(new RectangleIndicator(context));
    }


    /**
     * Builds two fixed tabs with ids 1 and 2. A click sets tabId and swaps which section is
     * visible.
     */
    public void initTabs() {
        List<EnumBean> list = new ArrayList<>();
        if (list.size() == 0) {
            list.add(new EnumBean(1, R.drawable.top_1));
            list.add(new EnumBean(2, R.drawable.top_2));
        }
        // The span count equals the tab count, 2, so both tabs sit in one row.
        rv_tab.setLayoutManager(new GridLayoutManager(context, list.size()));
        IeltsTabAdapter adapter = new IeltsTabAdapter(context);
        adapter.k(new b<EnumBean, IeltsTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int viewType, IeltsTabAdapter.ViewHolder holder) {
                super.a(position, data, viewType, holder);
                // The scroll listener reads tabId, so paging continues only while tab 1 is active.
                tabId = data.Id;
                // Tab 1 shows the time list and tab 2 shows ll_2, so each click shows exactly one
                // of them.
                recycler_view.setVisibility(tabId == 1 ? View.VISIBLE : View.GONE);
                ll_2.setVisibility(data.Id == 2 ? View.VISIBLE : View.GONE);
            }
        });
        rv_tab.setAdapter(adapter);
        // Marks tab 1 as selected and keeps tabId in step with it.
        adapter.setSelectedId(list.get(0).Id);
        tabId = list.get(0).Id;
        adapter.i(list);
    }

    /**
     * Builds four fixed theme tabs, preselects id 1, and on click shows the label group at the
     * clicked position under that tab's name.
     */
    public void initThemeTabs() {
        List<EnumBean> list = new ArrayList<>();
        if (list.size() == 0) {
            list.add(new EnumBean(1, "听力", R.drawable.bg_tabs_1_active));
            list.add(new EnumBean(2, "阅读", R.drawable.bg_tabs_2_active));
            list.add(new EnumBean(3, "口语", R.drawable.bg_tabs_4_active));
            list.add(new EnumBean(4, "写作", R.drawable.bg_tabs_3_active));
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        rv_tab_1.setLayoutManager(linearLayoutManager2);
        IeltsThemeAdapter adapter = new IeltsThemeAdapter(context, R.layout.item_tab2);
        adapter.k(new b<EnumBean, IeltsThemeAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int viewType, IeltsThemeAdapter.ViewHolder holder) {
                super.a(position, data, viewType, holder);
                // Clicks are ignored until loadLabels has filled labels. After that, position
                // indexes labels directly, so this list and labels must both hold four entries in
                // the same order.
                if (labels.size() == 0) {
                    return;
                }

                themeChildAdapter.setSkillName(data.Name);
                themeChildAdapter.i(labels.get(position).children);
            }

        });
        rv_tab_1.setAdapter(adapter);
        adapter.setSelectedId(list.get(0).Id);
        adapter.i(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, giving the banner the pair 345 and 125. The icon gets 375 and 180
        // only when RequestSigner reports a tablet.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        if (RequestSigner.isTablet(context)) {
            AspectRatioHelper.getInstance().setAspectRatio(iv_icon, 375, 180);
        }
    }
}
