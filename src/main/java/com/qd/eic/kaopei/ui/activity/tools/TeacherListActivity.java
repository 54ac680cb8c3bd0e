/*
 * Shows a two-column grid of teachers under a banner, filtered by a city chosen from a collapsible
 * tab grid. onDone creates the adapter, starts the banner request, then sets up the list with
 * scroll-driven paging and the city tabs. The page field is shared: showTeachers uses one adapter
 * method for page 1 and another for later pages, so every city change resets page to 1 before
 * loadTeachers. Clicking the location row or picking a city calls toggleCityTabs, which keeps the
 * label, icon and tab grid matching cityExpanded.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.StringTabAdapter;
import com.qd.eic.kaopei.adapter.TeacherListAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKInfoResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.TeacherListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import kotlin.Unit;

public class TeacherListActivity extends BaseActivity {

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Holds only the most recently received page, not the whole list.
     */
    List<TeacherListBean> teacherList;
    TeacherListAdapter adapter;
    /**
     * Page number sent to getTeacherList; the scroll listener increments it and filter changes
     * reset it to 1.
     */
    int page;
    /**
     * Whether the city grid is shown; only toggleCityTabs changes it.
     */
    boolean cityExpanded=false;
    /**
     * City name sent with the request: "" for 全部, null until a city is picked.
     */
    public String selectedCity;
    /**
     * Replaced by the banner response just before setupBanner builds the banner adapter from it.
     */
    private List<PageInfoBean> bannerList = new ArrayList<>();

    /**
     * The aspect ratio is applied here and again in setupBanner, so the banner is sized even
     * before its data arrives.
     */
    @Override
    public void onDone() {
        pageTitle = "教师列表";
        adapter = new TeacherListAdapter(g);
        loadBanners();
        initTeacherList();
        setupCityTabs();
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);

    }




    @Override
    public int getLayoutId() {
        return 2131558591;
    }

    /**
     * Location-row clicks are throttled to one per second, so a quick double tap cannot open and
     * then close the grid.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(ll_location).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);

    }

    private void onBackClick(Unit clickEvent) {
        toggleCityTabs();
    }

    /**
     * Picks the adapter call by page alone: page 1 goes to i, any later page to c.
     */
    public void showTeachers(List<TeacherListBean> list) {
        if (page == 1) {
            adapter.i(list);
        } else {
            adapter.c(list);
        }

    }

    /**
     * Sends the current page and selectedCity. Errors are swallowed in d, so a failed request
     * leaves the list as it was.
     */
    public void loadTeachers() {
        ApiClient.getApi().getTeacherList(page, selectedCity)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKInfoResponse<List<TeacherListBean>>>() {
                    @Override
                    public void onNext(OKInfoResponse<List<TeacherListBean>> model) {
                        teacherList = model.info;
                        showTeachers(teacherList);
                    }

                    @Override
                    protected void d(e_2 responeThrowable) {

                    }
                });

    }


    public void loadBanners() {
        // On success the data replaces bannerList and setupBanner rebuilds the banner; on error
        // the banner keeps its previous list.
        ApiClient.getApi().getPageInfoList(32, 3)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                        bannerList = response.data;
                        setupBanner();
                    }

                    @Override
                    protected void d(e_2 responeThrowable) {

                    }
                });
    }

    /**
     * The scroll listener fires when the vertical offset equals content height minus viewport
     * height, which is the very bottom. For example, 3000 px of content in an 1800 px view
     * triggers at offset 1200, which bumps page and loads the next page.
     */
    public void initTeacherList() {
        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(adapter);
        //scroll to find next
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {

                if (i1 == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    page++;
                    loadTeachers();

                }
            }
        });
        // page is set to 1 before the first load, so showTeachers treats the result as the first
        // page.
        page = 1;
        loadTeachers();
    }

    /**
     * Four-column grid of fixed city names, with 全部 first and marked as the initial selection.
     */
    public void setupCityTabs() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        StringTabAdapter ad = new StringTabAdapter(g);
        rv_tab.setAdapter(ad);

        ad.j(new String[]{"全部","北京", "广州", "上海", "南京",
                "济南", "深圳", "武汉", "长沙", "厦门","成都","杭州","重庆","珠海","青岛","太原","天津","中山"} );
        ad.selectedTitle="全部";
        // Picking any entry collapses the grid and sets selectedCity. 全部 gives "" and restores the
        // default label; any other entry sends its name. The list then reloads from page 1.
        ad.k(new cn.droidlover.xrecyclerview.b<String, StringTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, String item, int subItemPosition, StringTabAdapter.ViewHolder holder) {
                super.a(position, item, subItemPosition, holder);
               toggleCityTabs();
                if(item.equalsIgnoreCase("全部")){
                    selectedCity = "";
                    tv_city.setText("城市选择");

                }else {
                    selectedCity=item;
                    tv_city.setText(item);
                }

                page=1;
                loadTeachers();

            }
        });

    }






    /**
     * Registers the activity as a lifecycle observer so the banner can follow it; this runs on
     * every banner response.
     */
    public void setupBanner(){
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        //init banner
        banner.addBannerLifecycleObserver(TeacherListActivity.this)//添加生命周期观察者
                .setAdapter(new PageInfoW690BannerAdapter(g, bannerList))
                .setIndicator(new RectangleIndicator(g));

    }

    /**
     * Flips cityExpanded and makes the label's selected state, the icon and the grid's visibility
     * match it. From the collapsed state, one call shows the grid and marks the label selected.
     */
    public void toggleCityTabs(){
        cityExpanded =!cityExpanded;
        tv_city.setSelected(cityExpanded);
        iv_icon.setImageResource(cityExpanded?2131689501:2131689502);

        rv_tab.setVisibility(cityExpanded? View.VISIBLE:View.GONE);
    }
}
