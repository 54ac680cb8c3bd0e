/*
 * Drives a home screen fragment whose sections are filled from a list of PageInfoBean records. q
 * sets the fixed header text, calls loadPages(4) on e(), builds the tool grid and installs the
 * scroll listener. bindPageInfos sorts incoming beans by Sort, splits them into per-section lists
 * by PageInfoTypeId and runs the init methods that hand those lists to banners and adapters. k
 * wires throttled click handlers that open activities directly or through ActivityRouter, several
 * of them only for a user UserManager reports as logged in. The header colours found by initHeader
 * are shared with the scroll listener, which reads them to decide how the header looks at the top.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.HotActivityAdapter;
import com.qd.eic.kaopei.adapter.HotContentAdapter;
import com.qd.eic.kaopei.adapter.HotContentImageAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW650BannerAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.adapter.ProductAdapter;
import com.qd.eic.kaopei.adapter.ToolsAdapter;
import com.qd.eic.kaopei.present.HomePresenter;
import com.qd.eic.kaopei.event.LogoutEvent;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.ToolRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.ToolBean;
import com.qd.eic.kaopei.ui.activity.HomeMoreActivity;
import com.qd.eic.kaopei.ui.activity.SearchActivity;
import com.qd.eic.kaopei.ui.activity.StoreActivity;
import com.qd.eic.kaopei.ui.activity.details.AbilityEvaluationActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShoppingActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * The list fields below start empty and are only appended to; bindPageInfos fills all but
 * toolsList and productList, and each init method passes its list to a banner or adapter, so a
 * list must be filled before its init method runs.
 */
public class HomeFragment extends cn.droidlover.xdroidmvp.h.f_2<HomePresenter> {

    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.banner_hot_content)
    Banner banner_hot_content;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_hot)
    Banner banner_hot;
    @BindView(R.id.tv_more)
    TextView tv_more;

    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_main)
    TextView tv_main;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_in_1)
    ImageView iv_in_1;
    @BindView(R.id.iv_in_2)
    ImageView iv_in_2;
    @BindView(R.id.iv_in_3)
    ImageView iv_in_3;
    @BindView(R.id.ll_hot_2)
    RelativeLayout ll_hot_2;
    @BindView(R.id.ll_hot_3)
    RelativeLayout ll_hot_3;
    @BindView(R.id.iv_hot_2)
    ImageView iv_hot_2;
    @BindView(R.id.iv_hot_3)
    ImageView iv_hot_3;
    @BindView(R.id.tv_hot_2_tips)
    TextView tv_hot_2_tips;
    @BindView(R.id.tv_hot_2_title)
    TextView tv_hot_2_title;
    @BindView(R.id.tv_hot_3_tips)
    TextView tv_hot_3_tips;
    @BindView(R.id.tv_hot_3_title)
    TextView tv_hot_3_title;
    @BindView(R.id.rv_hot_activity)
    RecyclerView rv_hot_activity;
    @BindView(R.id.rv_hot_content)
    RecyclerView rv_hot_content;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;

    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;

    @BindView(R.id.rl_image)
    RelativeLayout rl_image;

    @BindView(R.id.rv_search)
    RelativeLayout rv_search;

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_in_2)
    TextView tv_in_2;
    @BindView(R.id.tv_content_title)
    TextView tv_content_title;
    @BindView(R.id.tv_hot_2_type)
    TextView tv_hot_2_type;
    @BindView(R.id.tv_hot_3_type)
    TextView tv_hot_3_type;
    @BindView(R.id.tv_hot_line)
    TextView tv_hot_line;

    /**
     * Set only by initTools, where it holds the repository's common tools plus one extra entry
     * appended last; it stays null until initTools first runs.
     */
    private List<ToolBean> toolsList;
    /**
     * Routing in bindPageInfos: type 21 goes here, 22 to hotActivityList, 4 to headerList, 171 to
     * hotImageList, 172 and 173 to the two hot item lists, 24 and 25 to the hot content lists.
     */
    private List<PageInfoBean> bannerList = new ArrayList<>();
    private List<PageInfoBean> hotActivityList = new ArrayList<>();
    private List<PageInfoBean> headerList = new ArrayList<>();
    private List<PageInfoBean> hotImageList = new ArrayList<>();
    private List<PageInfoBean> hotItem2List = new ArrayList<>();
    private List<PageInfoBean> hotItem3List = new ArrayList<>();
    private List<PageInfoBean> hotContentBannerList = new ArrayList<>();
    private List<PageInfoBean> hotContentList = new ArrayList<>();

    /**
     * Filled by addProduct from initProducts with fixed entries, not from page data.
     */
    private List<PageInfoBean> productList = new ArrayList<>();

    /**
     * Type 27 beans; initEntranceImages uses only the first three and ignores the list unless it
     * holds at least three.
     */
    private List<PageInfoBean> entranceList = new ArrayList<>();


    private ToolsAdapter toolsAdapter;
    private HotActivityAdapter hotActivityAdapter;
    private HotContentAdapter hotContentAdapter;
    private ProductAdapter productAdapter;

    /**
     * Both stay empty until initHeader finds a Remark with two or more comma-separated parts; an
     * empty headerStartColor makes initHeader and the scroll listener choose the plain white look.
     */
    private String headerStartColor="";
    private String headerEndColor="";


    @Override
    public HomePresenter h() {
        return new HomePresenter();
    }

    @Override
    public boolean i() {
        return true;
    }

    @Override
    public int d() {
        return R.layout.fragment_home;
    }

    /**
     * Binds bannerList through the W690 banner adapter and registers the fragment as the banner's
     * lifecycle observer.
     */
    public void initBanner() {
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new PageInfoW690BannerAdapter(g, bannerList))
                .setIndicator(new RectangleIndicator(g));
    }

    /**
     * Precondition: headerList holds at least one bean, which bindPageInfos checks before calling;
     * only the first bean is used. Example: Remark "#FFAA00,#FFFFFF" and Title "Home,Welcome" give
     * a top-to-bottom gradient from #FFAA00 to #FFFFFF and tv_main text "Welcome".
     */
    public void initHeader() {
        rl_image.setVisibility(View.VISIBLE);
            String color[]=headerList.get(0).Remark.split(",");
            String titles[]=headerList.get(0).Title.split(",");
            // With fewer than two parts the colour fields keep their earlier values, empty on the
            // first call, which leads to the white branch below.
            if(color.length>1){
                headerStartColor=color[0];
                headerEndColor=color[1];
            }
            if (!TextUtils.isEmpty(headerStartColor)) {
                // Both colour parts must be strings Color.parseColor accepts, such as #RRGGBB, or
                // the call throws.
                GradientDrawable mGroupDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor(headerStartColor), Color.parseColor(headerEndColor)});
                ll_header.setBackground(mGroupDrawable);
                tv_header_title.setTextColor(getResources().getColor(R.color.white));

                b.a().c(iv_icon, headerList.get(0).ImageArrays, null);
                // Only the second title part is shown; a title without a comma leaves tv_main
                // unchanged.
                if (titles.length > 1)
                    tv_main.setText(titles[1]);
                // The icon click is wired only in this coloured branch, so openHeaderJump can rely
                // on headerList being non-empty; throttleFirst lets the first tap through and
                // drops taps in the following second.
                RxView.clicks(iv_icon)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(clickEvent ->openHeaderJump( clickEvent));
            } else {
                // No usable start colour: white background with dark title text, the same style
                // the scroll listener applies away from the top.
                ll_header.setBackground(getResources().getDrawable(R.color.white));
                tv_header_title.setTextColor(getResources().getColor(R.color.black_2));
            }

    }

    /**
     * Reads element 0 of hotItem2List and hotItem3List when present; an empty list leaves its
     * item as it is.
     */
    public void initHotImages() {
        // hotImageList holds the type 171 beans; auto-looping is turned off for this banner,
        // unlike the other two.
        banner_hot.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new HotContentImageAdapter(g, hotImageList))
                .isAutoLoop(false)
                .setIndicator(new RectangleIndicator(g));

        if (hotItem2List.size() > 0) {
            tv_hot_2_title.setText(hotItem2List.get(0).Title);
            tv_hot_2_tips.setText(hotItem2List.get(0).Remark);
            b.a().c(iv_hot_2, hotItem2List.get(0).ImageArrays, null);
        }
        if (hotItem3List.size() > 0) {
            tv_hot_3_title.setText(hotItem3List.get(0).Title);
            tv_hot_3_tips.setText(hotItem3List.get(0).Remark);
            b.a().c(iv_hot_3, hotItem3List.get(0).ImageArrays, null);
        }
    }

    public void initHotActivity() {
        // A new adapter is built on each call and given hotActivityList, the type 22 beans, in a
        // vertical list.
        rv_hot_activity.setLayoutManager(new LinearLayoutManager(g));
        hotActivityAdapter = new HotActivityAdapter(g);
        rv_hot_activity.setAdapter(hotActivityAdapter);
        hotActivityAdapter.i(hotActivityList);
    }

    public void initHotContent() {
        // Type 24 beans feed this banner and type 25 beans feed the two-column grid below it.
        banner_hot_content.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new PageInfoW650BannerAdapter(g, hotContentBannerList))
                .setIndicator(new RectangleIndicator(g));
        rv_hot_content.setLayoutManager(new GridLayoutManager(g,2));
        hotContentAdapter = new HotContentAdapter(g);
        rv_hot_content.setAdapter(hotContentAdapter);
        hotContentAdapter.i(hotContentList);
    }

    public void initEntranceImages() {
        // With fewer than three type 27 beans none of the three images is set; beans past the
        // third are ignored.
        if(entranceList.size()>=3){

            // "?" is appended directly, so ImageArrays is expected to carry no query string of its
            // own; the three URLs share one resize query and differ only in the w_ value: 630, 359
            // and 210.
            b.a().b( entranceList.get(0).ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_630", iv_in_1, 20, null);
            b.a().b( entranceList.get(1).ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_359", iv_in_2, 20, null);
            b.a().b( entranceList.get(2).ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_210", iv_in_3, 20, null);
        }

    }

    /**
     * Uses no page data: eight fixed beans with jump values "1" to "8", each given ContentType 151
     * by addProduct, shown in a horizontal list in the order added.
     */
    public void initProducts(){
        addProduct("https://media.learning.example/img/b7c1940ded044c6ba29323cadf3c57c6", "1");
        addProduct("https://media.learning.example/img/241cdf19de88458bb6175984b6517a8b", "2");
        addProduct("https://media.learning.example/img/76dc8558563842f1bbe2466648e4321b", "3");
        addProduct("https://media.learning.example/img/19f51fa9118f42dcbc2598e70a73a1eb", "4");
        addProduct("https://media.learning.example/img/25e74218357b4b9e9f9948ccec1a1c80", "5");
        addProduct("https://media.learning.example/img/a7fee979c73b46cca763fb72171a7564", "6");
        addProduct("https://media.learning.example/img/3584176706ea40e5be16a8ffa4df50e3", "7");
        addProduct("https://media.learning.example/img/75d832a9f24046c4ad82a513122efd8d", "8");
        LinearLayoutManager manager=new LinearLayoutManager(g);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_product.setLayoutManager(manager);
        productAdapter=new ProductAdapter(g);
        rv_product.setAdapter(productAdapter);
        productAdapter.i(productList);

    }

    @Override
    public void k() {


        RxView.clicks(rl_shop)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent ->openShoppingFromShop( clickEvent));

        RxView.clicks(iv_in_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent ->openShoppingFromEntrance( clickEvent));
        RxView.clicks(iv_in_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openAbilityEvaluation(clickEvent));

        RxView.clicks(iv_in_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openStore(clickEvent));

        RxView.clicks(rv_search)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openSearch(clickEvent));

        RxView.clicks(tv_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openHomeMore(clickEvent));

        // These route through the first bean of hotItem2List or hotItem3List, so a tap before
        // those lists are filled does nothing.
        RxView.clicks(ll_hot_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openHotItem2(clickEvent));

        RxView.clicks(ll_hot_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openHotItem3(clickEvent));


    }

    @Override
    public void onResume() {
        super.onResume();
        AspectRatioHelper.getInstance().setAspectRatio(banner_hot_content, 325, 116);
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        AspectRatioHelper.getInstance().setAspectRatio(banner_hot, 167, 204);
        AspectRatioHelper.getInstance().setAspectRatio(ll_hot_2, 167, 97);
        AspectRatioHelper.getInstance().setAspectRatio(ll_hot_3, 167, 97);
        AspectRatioHelper.getInstance().setAspectRatio(tv_hot_line, 167, 10);
        AspectRatioHelper.getInstance().setAspectRatio(tv_content_title, 345, 62);
        AspectRatioHelper.getInstance().setAspectRatio(iv_in_1, 167, 204);
        AspectRatioHelper.getInstance().setAspectRatio(iv_in_2, 167, 97);
        AspectRatioHelper.getInstance().setAspectRatio(iv_in_3, 167, 97);
        AspectRatioHelper.getInstance().setAspectRatio(tv_in_2, 167, 10);

    }

    @Override
    public void q(Bundle savedInstanceState) {
        iv_back.setVisibility(View.GONE);
        tv_header_title.setText("星航学习");

        e()
                .loadPages(4);

        initTools();
        // Each LogoutEvent rebuilds the tool grid from ToolRepository with a fresh list and
        // adapter.
        cn.droidlover.xdroidmvp.d.a.a()
                .d(this, new RxBus.Callback<LogoutEvent>() {
                    @Override
                    public void onEvent(LogoutEvent logoutEvent) {
                        initTools();
                    }
                });

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {
                // At the top (scrollY 0) the immobile_drawable background and white title return
                // only when a header colour was set; with no colour, reaching the top changes
                // nothing. Any other offset reapplies the white header and dark title on every
                // scroll change.
                if (scrollY == 0) {
                    if (!TextUtils.isEmpty(headerStartColor)) {
                        header.setBackground(getResources().getDrawable(R.color.immobile_drawable));
                        tv_header_title.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    header.setBackground(getResources().getDrawable(R.color.white));
                    tv_header_title.setTextColor(getResources().getColor(R.color.black_2));
                }
            }
        });


    }



    private void openHomeMore(Unit clickEvent) {
        Navigator.getInstance()
                .navigateTo(g, HomeMoreActivity.class);
    }

    /**
     * Uses the ContentType and JumpUrl of the lowest-Sort type 172 bean, given the sort in
     * bindPageInfos; an empty list makes the tap a no-op.
     */
    private void openHotItem2(Unit clickEvent) {
        if (hotItem2List.size() > 0)
            ActivityRouter.getInstance()
                    .route(g, hotItem2List.get(0).ContentType, hotItem2List.get(0).JumpUrl);
    }

    private void openHotItem3(Unit clickEvent) {
        if (hotItem3List.size() > 0)
            ActivityRouter.getInstance()
                .route(g, hotItem3List.get(0).ContentType, hotItem3List.get(0).JumpUrl);
    }

    /**
     * Reachable only after initHeader took its coloured branch, so headerList.get(0) exists; a
     * logged-out user's tap is ignored.
     */
    private void openHeaderJump(Unit clickEvent) {

        if(UserManager.getInstance()
                .isLoggedIn()){

            ActivityRouter.getInstance()
                    .route(g, headerList.get(0).ContentType, headerList.get(0).JumpUrl);
        }

    }
    /**
     * Takes the common tools from ToolRepository and appends a fixed last entry with class path
     * .ui.activity.ToolsActivity, shown in a five-column grid; the list the repository returns
     * must accept add.
     */
    private void initTools() {
        toolsList = new ArrayList<>();
        toolsList = ToolRepository.getInstance()
                .getCommonTools(g);
        toolsList.add(new ToolBean("更多",
                "ef3af7d09e874703b33edb1ef9d21102",
                ".ui.activity.ToolsActivity"));
        rv_tools.setLayoutManager(new GridLayoutManager(g, 5));
        toolsAdapter = new ToolsAdapter(g);
        rv_tools.setAdapter(toolsAdapter);
        toolsAdapter.i(toolsList);
    }

    private void openShoppingFromShop(Unit clickEvent) {

        if(UserManager.getInstance()
                .isLoggedIn()){
            Navigator.getInstance()
                    .navigateTo(g, ShoppingActivity.class);
        }


    }
    private void openShoppingFromEntrance(Unit clickEvent) {

        if(UserManager.getInstance()
                .isLoggedIn()){
            Navigator.getInstance()
                    .navigateTo(g, ShoppingActivity.class);
        }

    }

    private void openAbilityEvaluation(Unit clickEvent) {
        if(UserManager.getInstance()
                .isLoggedIn()){
            Navigator.getInstance()
                    .navigateTo(g, AbilityEvaluationActivity.class);
        }


    }

    private void openStore(Unit clickEvent) {

        if(UserManager.getInstance()
                .isLoggedIn()){
            Navigator.getInstance()
                    .navigateTo(g, StoreActivity.class);
        }
    }


    private void openSearch(Unit clickEvent) {
        Navigator.getInstance()
                .navigateTo(g, SearchActivity.class);
    }

    /**
     * Sets only ImageArrays, JumpUrl and ContentType 151 before appending to productList; these
     * beans never pass through the sort or routing of bindPageInfos.
     */
    public void addProduct(String imageUrl, String url) {
        PageInfoBean bean = new PageInfoBean();
        bean.ImageArrays = imageUrl;
        bean.JumpUrl = url;
        bean.ContentType=151;
        productList.add(bean);
    }

    /**
     * Null or empty input does nothing, so no section is initialised. Otherwise the caller's list
     * is sorted, each bean is appended to the list for its PageInfoTypeId, and beans with any
     * other id are dropped.
     */
    public void bindPageInfos(List<PageInfoBean> pageInfoBeans) {

        if (pageInfoBeans != null && pageInfoBeans.size() > 0) {
            // Sorts the caller's list in place by Sort, ascending. Equal Sort values compare as 0.
            Collections.sort(pageInfoBeans, (a, b) -> {
                if (a.Sort > b.Sort) {
                    return 1;
                }
                if (a.Sort == b.Sort) {
                    return 0;
                }
                return -1;
            });
            // Sorting first leaves each section list in ascending Sort order; e.g. type 172 beans
            // with Sort 5 and 2 put the Sort 2 bean at index 0, the one initHotImages and
            // openHotItem2 use.
            for (PageInfoBean bean : pageInfoBeans) {
                if (bean.PageInfoTypeId == 21) {
                    bannerList.add(bean);
                } else if (bean.PageInfoTypeId == 22) {
                    hotActivityList.add(bean);
                } else if (bean.PageInfoTypeId == 4) {
                    headerList.add(bean);
                } else if (bean.PageInfoTypeId == 24) {
                    hotContentBannerList.add(bean);
                } else if (bean.PageInfoTypeId == 25) {
                    hotContentList.add(bean);
                }else if (bean.PageInfoTypeId == 27) {
                    entranceList.add(bean);
                }else if (bean.PageInfoTypeId == 171) {
                    hotImageList.add(bean);
                }else if (bean.PageInfoTypeId == 172) {
                    hotItem2List.add(bean);
                }else if (bean.PageInfoTypeId == 173) {
                    hotItem3List.add(bean);
                }
            }

            // Without a type 4 bean initHeader is skipped and the header keeps the look it has in
            // the layout.
            if (headerList.size() > 0)
                initHeader();

            // The remaining init methods run even when their lists are empty; only
            // initEntranceImages and the hot item part of initHotImages check sizes.
            initBanner();//轮播
            initHotActivity();//热门活动
            initHotContent();//活动卡片
            initProducts();//热门产品
            initEntranceImages();//入口图片
            initHotImages(); //热点
        }

    }
}
