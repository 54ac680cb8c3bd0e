/*
 * Shows a paged list of speaking questions that can be filtered by part, by category and by
 * practice status, with counts of practised and total questions. The part tabs set stageId and
 * reload the category labels; the category tabs set categoryId; the status list sets statusId.
 * Each filter change resets pageIndex to 1 and calls loadPage. loadPage sends all four values to
 * the server, fills the header counts and progress view, and passes the rows to showSpeakingList.
 * That method treats page 1 as a fresh list, and later pages are added when the scroll view
 * reaches its bottom. Resuming the screen also reloads from page 1.
 */
package com.qd.eic.kaopei.ui.activity.tools.speaking;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.RecItemClick;

import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.SpeakingAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.LabelsBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.OralLanguageBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.widget.CustomView;
import com.qd.eic.kaopei.widget.StickyScrollView;
import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SpeakingListActivity extends BaseActivity {
    /**
     * Category filter; 0 matches the "全部" entry that loadLabels places first, so 0 requests every
     * category.
     */
    int categoryId = 0;
    /**
     * Part filter, sent as stageId; it starts at 1 to match the "Part 1" tab that initPartTabs
     * selects.
     */
    int stageId = 1;
    /**
     * One-based page number, used with a fixed page size of 10; page 1 is handled in
     * showSpeakingList as a fresh list instead of an addition.
     */
    int pageIndex = 1;

    LookTabValueAdapter tabAdapter1;//part
    LookTabValueAdapter tabAdapter2;//类别
    SpeakingAdapter speakingAdapter;
    @BindView(2131362155)
    RelativeLayout header;
    @BindView(2131362674)
    RecyclerView rv_tab_1;
    @BindView(2131362675)
    RecyclerView rv_tab_2;
    @BindView(2131362560)
    RecyclerView recycler_view;
    @BindView(2131362668)
    RecyclerView rv_select;
    @BindView(2131362709)
    StickyScrollView scroll;
    @BindView(2131363155)
    TextView tv_title;
    @BindView(2131363070)
    TextView tv_pro;
    @BindView(2131363071)
    TextView tv_pro_1;
    @BindView(2131362845)
    TextView tv_all;
    @BindView(2131362846)
    TextView tv_all_1;
    @BindView(2131362927)
    TextView tv_down;
    @BindView(2131363176)
    TextView tv_type;
    @BindView(2131363115)
    TextView tv_share;
    @BindView(R.id.custom)
    CustomView custom;
    @BindView(2131362220)
    ImageView iv_icon;

    @BindView(2131362452)
    LinearLayout ll_type;
    //网络请求数据
    OralLanguageBean languageData;
    /**
     * Practice-status filter; 0 is the "全部" entry that initStatusFilter selects at first, and 1 to
     * 3 are the other entries in that list.
     */
    int statusId = 0;

    @Override
    public int getLayoutId() {
        return 2131558576;
    }

    @Override
    public void onDone() {
        pageTitle = "雅思口语题库";
        speakingAdapter = new SpeakingAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(speakingAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll offset passes the header's bottom edge, the header gets a white
                // background; above that point it stays transparent.
                if (header.getBottom() < scrollY) {
                    header.setBackgroundColor(Color.WHITE);
                } else {
                    header.setBackgroundColor(Color.TRANSPARENT);
                }
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; for example, 2400 - 1800 = 600, so scrolling to 600 requests the next
                // page, which showSpeakingList then treats as a later page.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageIndex += 1;
                    loadPage();
                }
            }
        });
        // Sets up the status list and the part tabs; initPartTabs also makes the first loadLabels
        // and loadPage calls.
        initStatusFilter();
        initPartTabs();
        //口语类别
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_2.setLayoutManager(manager);
        tabAdapter2 = new LookTabValueAdapter(context, 2131558733);
        tabAdapter2.k(new RecItemClick<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean itemData, int type, LookTabValueAdapter.ViewHolder holder) {
                super.onItemClick(position, itemData, type, holder);
                // Choosing a category keeps the current part and status, and goes back to page 1
                // so the results arrive as a fresh list.
                categoryId = itemData.Id;
                pageIndex = 1;
                loadPage();
            }
        });
        rv_tab_2.setAdapter(tabAdapter2);
    }

    // 显示/隐藏状态筛选列表
    private void toggleStatusList(Unit event) {
        // Toggles the status list between visible and gone; choosing an entry in initStatusFilter
        // also hides it.
        if (rv_select.getVisibility() == View.GONE) {
            rv_select.setVisibility(View.VISIBLE);
        } else {
            rv_select.setVisibility(View.GONE);
        }
    }

    // 显示下载对话框
    private void showDownloadDialog(Unit event) {
        // The download dialog is offered only to a logged-in user; anyone else is sent to
        // LoginActivity and no dialog is created.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        ImageSaveDialog dialog = new ImageSaveDialog(context);
        dialog.loadImage("/backWord/ielts/speaking/list", 1, 19);
        dialog.show();
    }

    public void loadLabels() {
        // Fetches the category labels for the current stageId, so initPartTabs calls it again each
        // time the part changes.
        ApiClient.getApi().fetchLabels(UserManager.getInstance().getToken(), 1, stageId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<LabelsBean>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse<LabelsBean> listOKResponse) {
                        List<EnumBean> list = new ArrayList<>();
                        // Adds an entry with Id 0 in front of the server labels, so choosing it
                        // sets categoryId back to 0.
                        list.add(new EnumBean(0, "全部", "全部"));
                        list.addAll(listOKResponse.results.list);
                        tabAdapter2.i(list);
                        // Shows "全部" as selected, which agrees with the part-tab click that resets
                        // categoryId to 0 before this reload.
                        tabAdapter2.setSelectedValue("全部");
                    }
                });
    }

    public void showSpeakingList(List list) {
        // Page 1 goes through i and every later page through c, so the same callback serves both a
        // fresh filter and loading more rows on scroll.
        if (pageIndex == 1) {
            speakingAdapter.i(list);
        } else {
            speakingAdapter.c(list);
        }
    }

    public void initPartTabs() {
        List<EnumBean> list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_1.setLayoutManager(manager);
        tabAdapter1 = new LookTabValueAdapter(context, 2131558741);
        tabAdapter1.k(new RecItemClick<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean itemData, int type, LookTabValueAdapter.ViewHolder holder) {
                super.onItemClick(position, itemData, type, holder);
                // stageId drives the request and partId is given to the list adapter, so both take
                // the same Id from the chosen tab.
                stageId = itemData.Id;
                speakingAdapter.partId = itemData.Id;
                // Category labels differ by part, so any earlier categoryId is cleared to 0 and
                // loadLabels fetches the new part's labels.
                categoryId = 0;
                pageIndex = 1;
                loadPage();
                loadLabels();
            }
        });
        rv_tab_1.setAdapter(tabAdapter1);
        tabAdapter1.i(list);
        if (list.size() == 0) {
            // The Ids 1 and 2 become stageId when a tab is chosen; "Part 1" has Id 1, which
            // matches the initial stageId.
            list.add(new EnumBean(1, "Part 1", "Part 1"));
            list.add(new EnumBean(2, "Part 2&3", "Part 2&3"));
        }
        // Marks "Part 1" so the highlighted tab agrees with the stageId the first request uses.
        tabAdapter1.setSelectedValue("Part 1");
        tabAdapter1.i(list);
        // The first fetch of labels and of page 1 runs here, using the initial stageId 1,
        // categoryId 0 and statusId 0.
        loadLabels();
        loadPage();
    }

    public void initStatusFilter() {
        List<EnumBean> list = new ArrayList<>();
        // The Ids 0 to 3 become statusId when chosen; the empty third argument leaves those
        // entries with no value text.
        list.add(new EnumBean(0, "全部", ""));
        list.add(new EnumBean(1, "已练习", ""));
        list.add(new EnumBean(2, "练习中", ""));
        list.add(new EnumBean(3, "未开始", ""));
        rv_select.setLayoutManager(new LinearLayoutManager(context));
        LookTabValueAdapter adapter = new LookTabValueAdapter(context, 2131558736);
        adapter.k(new RecItemClick<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean itemData, int type, LookTabValueAdapter.ViewHolder holder) {
                super.onItemClick(position, itemData, type, holder);
                pageIndex = 1;
                statusId = itemData.Id;
                loadPage();
                // The chosen status name is shown on the toggle, and the list is hidden again
                // after the choice.
                tv_type.setText(itemData.Name);
                rv_select.setVisibility(View.GONE);
            }
        });
        rv_select.setAdapter(adapter);

        // Marks the first entry, "全部", so it matches the initial statusId 0.
        adapter.setSelectedValue(list.get(0).Name);
        adapter.i(list);
    }

    public void loadPage() {
        // Sends the token, the three filters, the page number and a page size of 10, so each page
        // brings up to ten rows.
        ApiClient.getApi().fetchSpeakingList(UserManager.getInstance().getToken(),
                categoryId, stageId, statusId, pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKResponse<OralLanguageBean>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKResponse<OralLanguageBean> listOKResponse) {
                        languageData = listOKResponse.results;
                        tv_title.setText(languageData.stageName);

                        // Adding "" turns each count into text; passing an int directly to
                        // TextView.setText would instead be read as a string resource ID.
                        tv_pro.setText(languageData.practiceCount + "");
                        tv_pro_1.setText(languageData.practiceCount + "");
                        tv_all.setText(languageData.totalCount + "");
                        // With 3 practised out of 20, tv_pro and tv_pro_1 show "3", tv_all shows
                        // "20" and tv_all_1 shows "/20".
                        tv_all_1.setText("/" + languageData.totalCount);

                        // The total sets the progress view's maximum and the practised count sets
                        // its progress, so 3 of 20 fills it to 3/20.
                        custom.setMax(listOKResponse.results.totalCount);
                        custom.setProgress(listOKResponse.results.practiceCount);
                        showSpeakingList(languageData.list);
                    }
                });
    }

    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                event -> {
                });
        // throttleFirst passes the first click and ignores any further click within the next
        // second, so a double tap does not toggle the status list twice.
        RxView.clicks(ll_type).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                event -> {
                    toggleStatusList(event);
                });
        RxView.clicks(tv_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                event -> {
                    showDownloadDialog(event);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On tablets, iv_icon is resized to a 375:215 width-to-height ratio.
        if (RequestSigner.isTablet(context)) {
            AspectRatioHelper.getInstance().setAspectRatio(iv_icon, 375, 215);
        }
        // Each resume restarts at page 1, so the list and counts are fetched again with the
        // current filters and the list is rebuilt as a fresh first page.
        pageIndex = 1;
        loadPage();
    }

}
