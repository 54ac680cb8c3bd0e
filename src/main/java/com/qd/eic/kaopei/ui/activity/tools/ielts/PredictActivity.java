/*
 * Builds an exam-prediction screen with a banner, two tabs and a skill selector. onDone sets up
 * the adapters and a scroll listener for paging, then builds the tabs, requests banners, starts
 * the data chain and builds the skills. loadPredictData runs a check request, and on status 0
 * starts both loadPredictList and loadThemeLabels. The list fills timeAdapter page by page and
 * gives both adapters the section ids. The labels fill labelList, which the skill row indexes by
 * position. Tab 1 shows the time list and tab 2 shows ll_2, and tabType also controls whether
 * scrolling loads more pages.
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

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.IeltsBannerAdapter;
import com.qd.eic.kaopei.adapter.IeltsTabAdapter;
import com.qd.eic.kaopei.adapter.IeltsThemeAdapter;
import com.qd.eic.kaopei.adapter.IeltsThemeChildAdapter;
import com.qd.eic.kaopei.adapter.PredictTimeAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BannerIeltsBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.GetLabelsBean;
import com.qd.eic.kaopei.model.IeltsPredictBean;
import com.qd.eic.kaopei.model.OKMessageResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PredictActivity extends BaseActivity {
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
    PredictTimeAdapter timeAdapter;
    IeltsThemeChildAdapter themeChildAdapter;
    /**
     * Empty until loadThemeLabels succeeds. Its three entries line up by position with the three
     * skills in initThemes.
     */
    List<GetLabelsBean.MessageBean.LabelBean> labelList = new ArrayList<>();
    /**
     * Starts as 1, which matches the first tab selected in initTabs, so paging works before any
     * tab is tapped.
     */
    int tabType = 1;
    /**
     * The page number for getIeltsPredict. It starts at 1 and goes up by one each time the scroll
     * view reaches its bottom.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.ielts_predict_activity;
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(iv_my_test).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPredictClick);
        // ll_share taps are throttled and then consumed with no action.
        RxView.clicks(ll_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {});
    }

    private void onPredictClick(Unit unit) {
        // Users who are not logged in go to the login screen instead, and no dialog is created for
        // them.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        ImageSaveDialog imageSaveDialog = new ImageSaveDialog(context);
        imageSaveDialog.loadImage("/ielts/pages/predict/predict", 1, 18);
        imageSaveDialog.show();
    }

    private void onBackClick(Unit unit) {
        cn.droidlover.xdroidmvp.j.a.c(context)
                .g(MyPracticeActivity.class)
                .b();
    }

    @Override
    public void onDone() {
        pageTitle = "雅思预测";
        timeAdapter = new PredictTimeAdapter(context, 1);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(timeAdapter);
        rv_theme.setLayoutManager(new LinearLayoutManager(context));
        themeChildAdapter = new IeltsThemeChildAdapter(context, 1);
        rv_theme.setAdapter(themeChildAdapter);
        // Matches the first skill in initThemes and the first label set shown by loadThemeLabels,
        // so the default view is consistent.
        themeChildAdapter.setSkillName("听力");
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once the bottom is reached on the first tab
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Bottom means scrollY equals the child height minus the viewport height. With
                    // 3000 px of content in a 1200 px view, this fires at scrollY 1800. The page
                    // number goes up before the request is sent, so the request asks for the new
                    // page and its result is added after the first page.
                    if (tabType == 1) {
                        page++;
                        loadPredictList();
                    }
                }
            }
        });
        // initThemes runs before the label request can return. That is why its click handler
        // ignores taps while labelList is still empty.
        initTabs();
        loadBanners();
        loadPredictData();
        initThemes();
    }

    public void loadBanners() {
        // Only a status of 0 updates the banner. The error handler is empty, so a failure leaves
        // the banner unset.
        ApiClient.getApi().listIeltsBanners(UserManager.getInstance().getToken(), 2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<OKMessageResponse<List<BannerIeltsBean>>>() {
                    @Override
                    public void onNext(OKMessageResponse<List<BannerIeltsBean>> response) {
                        if (response.status == 0) {
                            setBanner(response.message);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * The check request gates the two content loads. Both start only on status 0, and they run
     * independently of each other.
     */
    public void loadPredictData() {
        ApiClient.getApi().checkExercises(UserManager.getInstance().getToken(), "")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<OKMessageResponse>() {
                    @Override
                    public void onNext(OKMessageResponse response) {
                        if (response.status == 0) {
                            loadPredictList();
                            loadThemeLabels();
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * Sends the current page. data1 holds the time entries and data2 holds the sections whose ids
     * go to the adapters.
     */
    public void loadPredictList() {
        ApiClient.getApi().getIeltsPredict(UserManager.getInstance().getToken(), page, 2, "")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<IeltsPredictBean>() {
                    @Override
                    public void onNext(IeltsPredictBean response) {
                        if (response.status == 0) {
                            addPredictTimes(response.data1);
                            bindSectionIds(response.data2);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    public void loadThemeLabels() {
        ApiClient.getApi().getIeltsLabels(UserManager.getInstance().getToken(), page, 2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<GetLabelsBean>() {
                    @Override
                    public void onNext(GetLabelsBean response) {
                        if (response.status == 0) {
                            // The list is rebuilt with three entries in a fixed order, so
                            // positions 0, 1 and 2 match the 听力, 阅读 and 写作 skills. The first
                            // entry's children fill the theme list, to match the default skill.
                            labelList = new ArrayList<>();
                            labelList.add(response.message._$0);
                            labelList.add(response.message._$43);
                            labelList.add(response.message._$15);
                            themeChildAdapter.i(labelList.get(0).children);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });
    }

    /**
     * Uses one adapter call for page 1 and a different one for later pages, so scroll-loaded pages
     * go through the second call.
     */
    public void addPredictTimes(List data) {
        if (page == 1)
            timeAdapter.i(data);
        else
            timeAdapter.c(data);
    }

    /**
     * Each section name is compared, ignoring case, with the four skill names, and a match copies
     * its id to both adapters. Names that match none are ignored. If two sections share a name,
     * the later one wins.
     */
    public void bindSectionIds(List<IeltsPredictBean.Data2Bean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equalsIgnoreCase("写作")) {
                timeAdapter.writingId = list.get(i).id;
                themeChildAdapter.writingId = list.get(i).id;
            }
            if (list.get(i).name.equalsIgnoreCase("听力")) {
                timeAdapter.listeningId = list.get(i).id;
                themeChildAdapter.listeningId = list.get(i).id;
            }
            if (list.get(i).name.equalsIgnoreCase("口语")) {
                timeAdapter.speakingId = list.get(i).id;
                themeChildAdapter.speakingId = list.get(i).id;
            }
            if (list.get(i).name.equalsIgnoreCase("阅读")) {
                timeAdapter.readingId = list.get(i).id;
                themeChildAdapter.readingId = list.get(i).id;
            }
        }
    }

    /**
     * Called once per successful banner load. The adapter is built from that response's list.
     */
    public void setBanner(List<BannerIeltsBean> list) {
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new IeltsBannerAdapter(context, list))
                .setIndicator(new RectangleIndicator(context));
    }

    public void initTabs() {
        List<EnumBean> tabs = new ArrayList<>();
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, R.drawable.button_bg_9));
            tabs.add(new EnumBean(2, R.drawable.button_bg_7));
        }
        // The span count equals the number of tabs, so the two tabs sit side by side in one row.
        rv_tab.setLayoutManager(new GridLayoutManager(context, tabs.size()));
        IeltsTabAdapter adapter = new IeltsTabAdapter(context);
        adapter.k(new RecyclerItemCallback<EnumBean, IeltsTabAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, IeltsTabAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                // Stores the tab id so the scroll listener pages only while tab 1 is active. The
                // list and ll_2 are shown one at a time.
                tabType = item.Id;
                recycler_view.setVisibility(item.Id == 1 ? View.VISIBLE : View.GONE);
                ll_2.setVisibility(item.Id == 2 ? View.VISIBLE : View.GONE);
            }
        });
        rv_tab.setAdapter(adapter);
        // Selecting id 1 agrees with the default tabType, so the first state on screen matches the
        // paging rule.
        adapter.setSelectedId(tabs.get(0).Id);
        adapter.i(tabs);
    }

    public void initThemes() {
        List<EnumBean> skills = new ArrayList<>();
        if (skills.size() == 0) {
            skills.add(new EnumBean(1, "听力", R.drawable.button_bg1));
            skills.add(new EnumBean(2, "阅读", R.drawable.button_bg2));
            skills.add(new EnumBean(3, "写作", R.drawable.button_bg3));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_1.setLayoutManager(layoutManager);
        IeltsThemeAdapter themeAdapter = new IeltsThemeAdapter(context, R.layout.ielts_theme_item);
        themeAdapter.k(new RecyclerItemCallback<EnumBean, IeltsThemeAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, IeltsThemeAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                // Taps made before the labels arrive are ignored.
                if (labelList.size() == 0)
                    return;
                themeChildAdapter.setSkillName(item.Name);
                // The tapped position indexes labelList directly, so the order of the skills here
                // must stay in step with the order used in loadThemeLabels.
                themeChildAdapter.i(labelList.get(position).children);
            }
        });
        rv_tab_1.setAdapter(themeAdapter);
        themeAdapter.setSelectedId(skills.get(0).Id);
        themeAdapter.i(skills);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner always gets the 345:125 ratio. iv_icon gets the 375:180 ratio only when
        // RequestSigner.isTablet reports a tablet.
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        if (RequestSigner.isTablet(context))
            AspectRatioHelper.getInstance().setAspectRatio(iv_icon, 375, 180);
    }
}
