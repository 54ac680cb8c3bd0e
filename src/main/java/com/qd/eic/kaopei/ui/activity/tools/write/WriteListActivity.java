/*
 * Builds a screen of writing questions for one of two tab types. For the current tab it requests
 * the category list, which feeds a pie chart, a two-column list split in half, and a row of
 * horizontal category tabs headed by an extra "全部" entry. Separately it requests a paged list of
 * questions along with practised and total counts. refreshTabs is the entry point, called at the
 * end of onDone and after each tab click; it resets the category and page and then fires both
 * requests. The fields tabType, categoryId and pageIndex are the shared request state that
 * loadCategories, loadPractice and showList read, and the click and scroll handlers change.
 */
package com.qd.eic.kaopei.ui.activity.tools.write;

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

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.WriteAdapter;
import com.qd.eic.kaopei.adapter.WriteIndexAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.OralLanguageBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.widget.CustomView;
import com.qd.eic.kaopei.widget.StickyScrollView;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WriteListActivity extends BaseActivity {

    @BindView(R.id.rv_left)
    RecyclerView rv_left;

    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * Horizontal row of category tabs; its adapter's click handler sets categoryId and reloads the
     * questions.
     */
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    @BindView(R.id.header)
    RelativeLayout header;

    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;

    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;

    @BindView(R.id.tv_down)
    TextView tv_down;

    @BindView(R.id.tv_share)
    TextView tv_share;


    /**
     * Question list, filled page by page from loadPractice responses.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.scroll)
    StickyScrollView scroll;

    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_all_1)
    TextView tv_all_1;

    @BindView(R.id.tv_pro)
    TextView tv_pro;

    @BindView(R.id.tv_pro_1)
    TextView tv_pro_1;
    /**
     * Receives totalCount as its maximum and practiceCount as its progress, for example 12
     * practised out of 40.
     */
    @BindView(R.id.custom)
    CustomView custom;
    /**
     * rl_chart and rl_chart_no are swapped by onMoreClick, so exactly one of them is visible after
     * each click.
     */
    @BindView(R.id.rl_chart)
    RelativeLayout rl_chart;

    @BindView(R.id.rl_chart_no)
    RelativeLayout rl_chart_no;

    @BindView(R.id.tv_more_down)
    TextView tv_more_down;

    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;

    @BindView(R.id.pieChart)
    PieChart pieChart;

    @BindView(R.id.ll_more)
    LinearLayout ll_more;


    /**
     * Result of the latest question request; every response replaces it, later pages included, so
     * the counters always reflect the last response.
     */
    OralLanguageBean oralLanguage;

    /**
     * Created once in onDone before any request, so every loadPractice response has an adapter to
     * fill.
     */
    WriteAdapter writeAdapter;
    LookTabValueAdapter lookTabAdapter;

    /**
     * Sent as the type parameter of both requests: 1 after a tv_tab_1 click and 2 after a tv_tab_2
     * click, always set before refreshTabs runs.
     */
    int tabType = 1;
    /**
     * Category filter for loadPractice; 0 is both the Id of the prepended "全部" tab and the value
     * refreshTabs resets it to.
     */
    int categoryId = 0;
    /**
     * One-based page number, with 10 questions per page; a tab or category change resets it to 1,
     * and reaching the scroll bottom increments it.
     */
    int pageIndex = 1;


    /**
     * double 除法运算.
     *
     * @param v1    被除数.
     * @param v2    除数.
     * @param scale 精度位数(保留的小数位数).
     * @return 两个参数的商.
     */
    public static double divideRounded(
            double v1, double v2, int scale) {
        // Zero is accepted and gives a whole number, which is how fillPieChart calls it.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString gives the shortest decimal form, so 0.1 becomes exactly
        // 0.1 rather than the long binary expansion that the double constructor would produce.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP rounds ties away from zero, so divideRounded(5, 2.0, 0) turns 2.5 into 3.0; a
        // zero divisor makes BigDecimal.divide throw ArithmeticException.
        return b1.divide(b2, scale,
                BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * list——>整个表格的数据
     */
    private void fillPieChart(List<EnumBean> list) {
        // Each category's proportion, with the percent sign stripped, becomes a slice value and
        // its Name becomes the label, so "25%" gives 25f; text that does not parse throws
        // NumberFormatException.
        List<PieEntry> entries = new ArrayList<>();
        for (EnumBean d : list) {
            entries.add(new PieEntry(Float.parseFloat(d.proportion.replace("%", "")), d.Name));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");//PieDataSet--->饼图数据集
        // Twelve fixed colors, assigned to the slices in list order.
        int[] colors = new int[]{
                Color.parseColor("#FFEF86"),
                Color.parseColor("#E59DFF"),
                Color.parseColor("#FFD43C"),
                Color.parseColor("#A29BFF"),
                Color.parseColor("#FFAC4B"),
                Color.parseColor("#69BEFF"),
                Color.parseColor("#FF874E"),
                Color.parseColor("#81DFFF"),
                Color.parseColor("#FF5B5B"),
                Color.parseColor("#81FBEF"),
                Color.parseColor("#FF71C2"),
                Color.parseColor("#75EA96")
        };
        dataSet.setColors(colors);

        dataSet.g0(0);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new e.d.a.a.d.c_2());

        pieChart.setData(pieData);
        // A hole radius of 55 with a zero transparent circle draws the chart as a ring.
        pieChart.setHoleRadius(55f);//中间白色的圈圈半径
        pieChart.setTransparentCircleRadius(0);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setRotationAngle(180);

        pieChart.getDescription().setEnabled(false);//饼图描述
        pieChart.getLegend().F(20);

        pieChart.getLegend().setEnabled(false);

        // Tapping does not highlight slices, and slice labels are both disabled and transparent,
        // so category names appear only in the two columns built below.
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
        pieChart.setDrawEntryLabels(false);
        pieChart.a(1400, e.d.a.a.a.b.a);

        pieChart.postInvalidate();

        // The left column gets the larger half: 5 categories give ledge 3 (2.5 rounded up), so the
        // left holds items 0-2 and the right items 3-4; 4 give 2 and 2; an empty list gives two
        // empty columns.
        int ledge = (int) divideRounded(list.size(), 2.0, 0);
        // subList returns views backed by res.results, which loadCategories copies into a new list
        // instead of changing, so the views stay valid.
        List<EnumBean> l1 = list.subList(0, ledge);
        List<EnumBean> l2 = list.subList(ledge, list.size());
        setupIndexRecycler(rv_left, l1, 0);
        // The right column is told that its first row is item ledge of the full list.
        setupIndexRecycler(rv_right, l2, ledge);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_write_list;
    }

    @Override
    public void onDone() {
        pageTitle = "雅思写作题库";
        // Both adapters must exist before refreshTabs at the end of this method, because the two
        // responses write into them.
        writeAdapter = new WriteAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(writeAdapter);

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Checked on every scroll change: the header turns white once the scroll passes
                // its bottom edge and transparent again above it.
                if (header.getBottom() < scrollY) {
                    header.setBackgroundColor(Color.WHITE);
                } else {
                    header.setBackgroundColor(Color.TRANSPARENT);
                }
                // Fires only when scrollY equals the maximum, content height minus viewport
                // height; a 3000px child in an 1800px view triggers at exactly 1200.
                if (scrollY == ((view.getChildAt(0).getMeasuredHeight()) - (view).getMeasuredHeight())) {
                    pageIndex++;
                    loadPractice();
                }

            }
        });

        LinearLayoutManager lm = new LinearLayoutManager(g);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        rv_tab_2.setLayoutManager(lm);
        lookTabAdapter = new LookTabValueAdapter(g, R.layout.item_side_index);
        lookTabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int i, EnumBean d, int i2, LookTabValueAdapter.ViewHolder viewHolder) {
                super.a(i, d, i2, viewHolder);
                // Filters by the tapped category and restarts at page 1, so the list is started
                // again rather than continued.
                categoryId = d.Id;
                pageIndex = 1;
                loadPractice();
            }
        });
        rv_tab_2.setAdapter(lookTabAdapter);


        refreshTabs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only tablets get the 375 by 215 values for iv_icon, reapplied on every resume.
        if (RequestSigner.isTablet(g)) {
            AspectRatioHelper.getInstance().setAspectRatio(iv_icon, 375, 215);
        }
    }

    public void loadCategories() {
        ApiClient.getApi().getWriteCategories(UserManager.getInstance().getToken(), tabType).
                compose(cn.droidlover.xdroidmvp.i.h_2.b()).
                compose(cn.droidlover.xdroidmvp.i.h_2.h()).
                compose(LoadingTransformer.applyLoading(g)).
                compose(r()).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<EnumBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKResponse<List<EnumBean>> res) {
                        // The chart and columns use the raw categories, while the tabs get an
                        // extra leading Id 0 entry; selecting "全部" by value matches the categoryId
                        // of 0 set by refreshTabs.
                        fillPieChart(res.results);
                        List<EnumBean> list = new ArrayList<>();
                        list.add(new EnumBean(0, "全部", "全部"));
                        list.addAll(res.results);
                        lookTabAdapter.i(list);
                        lookTabAdapter.setSelectedValue("全部");
                    }

                });
    }

    public void loadPractice() {
        // Requests page pageIndex of 10 questions for the current categoryId and tabType.
        ApiClient.getApi().getWriteQuestions(
                UserManager.getInstance().getToken(),
                categoryId,
                tabType,
                pageIndex, 10)
                .compose(cn.droidlover.xdroidmvp.i.h_2.b())
                .compose(cn.droidlover.xdroidmvp.i.h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<OralLanguageBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKResponse<OralLanguageBean> res) {
                        oralLanguage = res.results;
                        tv_pro.setText(oralLanguage.practiceCount + "");
                        tv_pro_1.setText(oralLanguage.practiceCount + "");
                        tv_all.setText(oralLanguage.totalCount + "");
                        tv_all_1.setText("/" + oralLanguage.totalCount);
                        custom.setMax(res.results.totalCount);
                        custom.setProgress(res.results.practiceCount);
                        showList(oralLanguage.list);
                    }

                });
    }

    /**
     * pageIndex is 1 only after refreshTabs or a category tap, and above 1 only after the scroll
     * increment, so this branch separates a new list from a continuation.
     */
    public void showList(List data) {
        if (pageIndex == 1) {
            writeAdapter.i(data);
        } else {
            writeAdapter.c(data);
        }
    }

    /**
     * Each call builds a new adapter and layout manager, so every categories response replaces
     * both columns instead of adding to them.
     */
    public void setupIndexRecycler(RecyclerView recyclerView, List list, int offset) {
        WriteIndexAdapter adapter = new WriteIndexAdapter(g);
        recyclerView.setLayoutManager(new LinearLayoutManager(g));
        recyclerView.setAdapter(adapter);
        adapter.iconOffset = offset;
        adapter.i(list);
    }

    public void refreshTabs() {
        // a tab switch starts again from the first page of all categories
        categoryId = 0;
        pageIndex = 1;
        // Marks only the tab that matches tabType as selected.
        tv_tab_1.setSelected(tabType == 1);
        tv_tab_2.setSelected(tabType == 2);
        loadCategories();
        loadPractice();
    }

    @Override
    public void k() {
        super.k();

        // throttleFirst passes the first click and drops any others within the next second, so
        // rapid taps cannot start overlapping reloads.
        RxView.clicks(tv_tab_1).
                throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(this::onBackClick);

        RxView.clicks(ll_more).
                throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(aVoid -> {

                });

        RxView.clicks(tv_tab_2).
                throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(this::onTab2Click);

        RxView.clicks(tv_share).
                throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(aVoid -> {

                });

        RxView.clicks(tv_down).
                throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(this::onDownClick);

        RxView.clicks(ll_more).
                throttleFirst(1L, TimeUnit.SECONDS).
                subscribe(this::onMoreClick);
    }

    /**
     * True means rl_chart is showing, so the first click collapses it.
     */
    boolean chartExpanded = true;

    /**
     * Swaps the chart for its placeholder along with the label and arrow, then flips the flag so
     * the next click does the reverse.
     */
    private void onMoreClick(Unit event) {
        if (chartExpanded) {
            tv_more_down.setText("展开");
            iv_more_down.setImageResource(R.mipmap.ic_oral_down);
            rl_chart.setVisibility(View.GONE);
            rl_chart_no.setVisibility(View.VISIBLE);
        } else {
            tv_more_down.setText("收起");
            iv_more_down.setImageResource(R.mipmap.ic_oral_up);
            rl_chart.setVisibility(View.VISIBLE);
            rl_chart_no.setVisibility(View.GONE);
        }
        chartExpanded = !chartExpanded;
    }

    private void onBackClick(Unit event) {
        tabType = 1;
        refreshTabs();
    }

    private void onTab2Click(Unit event) {
        tabType = 2;
        refreshTabs();
    }

    private void onDownClick(Unit event) {
        // Without a login nothing is saved and the user is sent to LoginActivity instead.
        if (UserManager.getInstance().isLoggedIn()) {
            ImageSaveDialog dialog = new ImageSaveDialog(g);
            dialog.loadImage("/backWord/ielts/write/list", 2, 19);
            dialog.show();
        } else {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
        }
    }
}
