/*
 * Shows one test center's details. onPause2 calls loadDetail, which fetches a TestMarketingBean
 * for contentId, stores it in detail and hands it to bindDetail. bindDetail fills the banner,
 * tags, contact lines and venue sections, builds the section tabs and the review list, fills the
 * advertisement blocks by typeName, and finally starts the recommendation list. The click handlers
 * set up in k() for the phone and the map, along with share and showPoster, read detail, so they
 * depend on a successful loadDetail having filled it first.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ImageStr1Adapter;
import com.qd.eic.kaopei.adapter.ImageView1Adapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.TagTestAdapter;
import com.qd.eic.kaopei.adapter.TestCenterRemarkAdapter;
import com.qd.eic.kaopei.adapter.TestMarketDAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.MapNavigator;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.RoundedRatImageLoader;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.ImageVideoBean;
import com.qd.eic.kaopei.model.JsonText1;
import com.qd.eic.kaopei.model.JsonText2;
import com.qd.eic.kaopei.model.JsonText3;
import com.qd.eic.kaopei.model.JsonText4;
import com.qd.eic.kaopei.model.MapsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.TestCenterRemarkBean;
import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.qd.eic.kaopei.widget.StickyScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen controller on top of BaseDetailsActivity; every view field below is bound from
 * activity_test_center_detail by its R.id.
 */
public class TestCenterDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tag_1)
    TextView tv_tag_1;
    @BindView(R.id.tv_tag_2)
    TextView tv_tag_2;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.ll_daka)
    LinearLayout ll_daka;
    @BindView(R.id.tv_daka_title)
    TextView tv_daka_title;
    @BindView(R.id.tv_daka_title_1)
    TextView tv_daka_title_1;
    @BindView(R.id.tv_daka_info_1)
    TextView tv_daka_info_1;
    @BindView(R.id.tv_daka_title_2)
    TextView tv_daka_title_2;
    @BindView(R.id.tv_daka_info_2)
    TextView tv_daka_info_2;
    @BindView(R.id.tv_daka_title_3)
    TextView tv_daka_title_3;
    @BindView(R.id.tv_daka_info_3)
    TextView tv_daka_info_3;
    @BindView(R.id.iv_teacher)
    ImageView iv_teacher;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.ll_look)
    LinearLayout ll_look;
    @BindView(R.id.iv_look_1)
    ImageView iv_look_1;
    @BindView(R.id.tv_look_title)
    TextView tv_look_title;
    @BindView(R.id.tv_look_title_1)
    TextView tv_look_title_1;
    @BindView(R.id.tv_look_title_info)
    TextView tv_look_title_info;
    @BindView(R.id.iv_look_item_1)
    ImageView iv_look_item_1;
    @BindView(R.id.tv_look_item_title_1)
    TextView tv_look_item_title_1;
    @BindView(R.id.tv_look_item_info_1)
    TextView tv_look_item_info_1;
    @BindView(R.id.ll_item_1)
    LinearLayout ll_item_1;
    @BindView(R.id.iv_look_item_2)
    ImageView iv_look_item_2;
    @BindView(R.id.tv_look_item_title_2)
    TextView tv_look_item_title_2;
    @BindView(R.id.tv_look_item_info_2)
    TextView tv_look_item_info_2;
    @BindView(R.id.ll_item_2)
    LinearLayout ll_item_2;
    @BindView(R.id.iv_look_item_3)
    ImageView iv_look_item_3;
    @BindView(R.id.tv_look_item_title_3)
    TextView tv_look_item_title_3;
    @BindView(R.id.tv_look_item_info_3)
    TextView tv_look_item_info_3;
    @BindView(R.id.ll_item_3)
    LinearLayout ll_item_3;
    @BindView(R.id.iv_look_item_4)
    ImageView iv_look_item_4;
    @BindView(R.id.tv_look_item_title_4)
    TextView tv_look_item_title_4;
    @BindView(R.id.tv_look_item_info_4)
    TextView tv_look_item_info_4;
    @BindView(R.id.ll_item_4)
    LinearLayout ll_item_4;
    @BindView(R.id.ll_item_3_4)
    LinearLayout ll_item_3_4;
    @BindView(R.id.iv_class_1)
    MyRatImageView iv_class_1;
    @BindView(R.id.tv_class_title)
    TextView tv_class_title;
    @BindView(R.id.iv_class_2)
    MyRatImageView iv_class_2;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_title_3)
    TextView tv_title_3;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;
    /**
     * Last successful detail response. It is set in loadDetail before bindDetail runs and is later
     * read by the phone, map, share, poster and recommendation code.
     */
    TestMarketingBean detail;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_path)
    TextView tv_path;
    @BindView(R.id.tv_put_up)
    TextView tv_put_up;
    @BindView(R.id.tv_parking_lot)
    TextView tv_parking_lot;
    @BindView(R.id.tv_long_distance)
    TextView tv_long_distance;
    @BindView(R.id.tv_repast)
    TextView tv_repast;
    @BindView(R.id.scroll)
    StickyScrollView scroll;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.rv_test_center)
    RecyclerView rv_test_center;
    /**
     * Created in initRecommendList and filled asynchronously by loadRecommendList with the related
     * test centers.
     */
    TestMarketDAdapter recommendAdapter;
    @BindView(R.id.ll_short_cut_dec)
    LinearLayout ll_short_cut_dec;
    @BindView(R.id.tv_short_cut_dec)
    TextView tv_short_cut_dec;
    @BindView(R.id.tv_article)
    TextView tv_article;
    @BindView(R.id.ll_article)
    LinearLayout ll_article;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    /**
     * Whether the review list rv_3 is currently shown at full height. It starts false, so the
     * first tap on ll_more expands it.
     */
    boolean expanded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_center_detail;
    }

    /**
     * Always reports true to the base class.
     */
    @Override
    public boolean x() {
        return true;
    }

    /**
     * Runs the base setup first, then wires four clicks. Each click stream is throttled to its
     * first event per second, so a quick double tap fires a handler only once.
     */
    @Override
    public void k() {
        super.k();
        // Tapping tv_tag_1 (the city label) finishes the screen.
        RxView.clicks(tv_tag_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onBackClick(click));
        RxView.clicks(ll_map).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onMapClick(click));
        RxView.clicks(tv_phone).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onPhoneClick(click));
        RxView.clicks(ll_more).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> toggleMore(click));
    }

    /**
     * Geocodes the address in detail and opens navigation; see loadMapLocation.
     */
    private void onMapClick(Unit click) {
        loadMapLocation();
    }

    /**
     * The Boolean emitted for the CALL_PHONE permission is passed to callPhoneIfGranted, which
     * dials only when it is true.
     */
    private void onPhoneClick(Unit click) {
        v()
                .l(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> callPhoneIfGranted(granted));
    }

    /**
     * Switches the review list between a fixed 100dp height and its full content height, and swaps
     * the label and arrow to match.
     */
    private void toggleMore(Unit click) {

        // Collapsing path: the height is converted from dp to pixels for this screen's density, so
        // 100dp on a density-3 display becomes 300px.
        if (expanded) {
            tv_more_down.setText("展开更多");
            iv_more_down.setImageResource(R.mipmap.icon_arrow_down);
            ViewGroup.LayoutParams params = rv_3.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                    getResources().getDisplayMetrics());
        } else {
            tv_more_down.setText("收起更多");
            iv_more_down.setImageResource(R.mipmap.icon_arrow_up);
            ViewGroup.LayoutParams params = rv_3.getLayoutParams();
            // Expanding path: WRAP_CONTENT lets the list grow to show every review item.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The flag flips only after the branch has run, so the branch always acts on the state
        // from before the tap.
        expanded = !expanded;
    }

    /**
     * Dials at once with ACTION_CALL. The URI uses the raw detail.mobile value; it does not use
     * the display form shown in tv_phone, where commas become spaces.
     */
    private void callPhoneIfGranted(Boolean isGranted) {
        if (isGranted) {//请求成功
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + detail.mobile));
            startActivity(callIntent);
        } else {
            // Reached when the permission is denied; no call is made.
            w().c("请开启权限！");
        }
    }

    /**
     * 打开第一个产品
     */
    private void openFirstProduct(JsonText2 jsonText2, Unit click) {
        // Strips the mini-program path prefix so only the id is left. For example,
        // "/pagesB/product-list/detail?id=42" becomes "42". If the prefix is not in the URL, the
        // whole string is passed on unchanged.
        String productId = jsonText2.c_Url.replace("/pagesB/product-list/detail?id=", "");
        // The id goes under the key "id" along with ProductNewDetailsActivity.class.
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(ProductNewDetailsActivity.class);
        router.f("id", productId);
        router.b();
    }

    /**
     * 打开第二个产品
     */
    private void openSecondProduct(JsonText2 jsonText2, Unit click) {
        // Same prefix stripping as openFirstProduct, but it reads c_Url1, the link behind the
        // second course image.
        String productId = jsonText2.c_Url1.replace("/pagesB/product-list/detail?id=", "");
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(ProductNewDetailsActivity.class);
        router.f("id", productId);
        router.b();
    }

    private void onBackClick(Unit click) {//返回退出
        finish();
    }

    /**
     * Fetches the detail for contentId. On success it stores the bean in detail before binding,
     * because bindDetail reads some fields through detail rather than through its parameter.
     */
    public void loadDetail() {
        ApiClient.getApi()
                .getTestMarketing(contentId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.<OKDataResponse<TestMarketingBean>>applyLoading(g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TestMarketingBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        // An error code of 1 gets its own message; any other failure shows a
                        // message with the error text. In both cases the screen closes, since
                        // nothing could be shown.
                        if (error.a() == 1)
                            w().c("无网络连接");
                        else
                            w().c("请求错误" + error.getMessage());
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<TestMarketingBean> model) {
                        // A response that arrives but is flagged unsuccessful also closes the
                        // screen, after showing the server's msg.
                        if (model.succ) {
                            detail = model.data;
                            bindDetail(model.data);
                        } else {
                            w().c(model.msg);
                            finish();
                        }
                    }
                });

    }

    /**
     * 根据地址获取经纬度并打开地图导航
     */
    public void loadMapLocation() {
        // Sends detail.location as the address to geocode, asking for JSON output. This needs
        // detail to be non-null, so it only works after loadDetail has succeeded.
        ApiClient.getApi()
                .geocode(detail.location, "json", "YOUR_MAP_API_KEY")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.<MapsBean>applyLoading(g))
                .compose(this.r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<MapsBean>() {
                    // Geocoding failures are ignored, so the map tap simply does nothing.
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(MapsBean model) {
                        // Only status 0 counts as a usable result. The returned coordinates go to
                        // navigation, with the address as the destination label.
                        if (model.status == 0) {
                            // 跳转地图导航
                            MapNavigator.navigateTo(g,
                                    model.result.location.lat, model.result.location.lng, detail.location);
                        }
                    }
                });
    }

    /**
     * Builds the tabs that jump to page sections. The list is always in order 1, then 3 (only when
     * there are reviews), then 2.
     */
    public void initTabs() {
        List<EnumBean> tabs = new ArrayList<>();
        // The list was just created, so this check always passes.
        if (tabs.size() == 0) {
            tabs.add(new EnumBean(1, "考场简介", ""));
            if (!TextUtils.isEmpty(detail.remark))
                tabs.add(new EnumBean(3, "考场点评", ""));
            tabs.add(new EnumBean(2, "考点周边", ""));
        }
        // One grid column per tab keeps all tabs in a single row. With no reviews there are 2
        // tabs, so the span is 2; with reviews there are 3 tabs and the span is 3.
        rv_tab.setLayoutManager(new GridLayoutManager(g, tabs.size()));
        LookTabValueAdapter headAdapter = new LookTabValueAdapter(g, R.layout.adapter_look_tab_value);
        headAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int idx, EnumBean model, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(idx, model, viewType, holder);
                // Each tab Id maps to a section container: 1 to ll_1, 2 to ll_2, 3 to ll_3. The
                // 120px subtracted from the section's Y leaves room above the section so it is not
                // hidden under the sticky header.
                switch (model.Id) {
                    case 1:
                        scroll.scrollTo(0, (int) (ll_1.getY()) - 120);
                        break;
                    case 2:
                        scroll.scrollTo(0, (int) (ll_2.getY()) - 120);
                        break;
                    case 3:
                        scroll.scrollTo(0, (int) (ll_3.getY()) - 120);
                        break;
                }
            }
        });
        rv_tab.setAdapter(headAdapter);
        // Marks the first tab as selected by its name before the list is supplied.
        headAdapter.setSelectedValue(tabs.get(0).Name);
        headAdapter.i(tabs);
    }

    /**
     * Starts the recommendation request, then sets up a horizontal list whose adapter that request
     * later fills.
     */
    public void initRecommendList() {
        loadRecommendList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_test_center.setLayoutManager(layoutManager);
        recommendAdapter = new TestMarketDAdapter(g);
        recommendAdapter.k(new cn.droidlover.xrecyclerview.b<TestMarketingBean, TestMarketDAdapter.ViewHolder>() {
            @Override
            public void a(int idx, TestMarketingBean model, int viewType, TestMarketDAdapter.ViewHolder holder) {
                super.a(idx, model, viewType, holder);
                // Opens a new detail screen with the tapped center's id converted to a string,
                // then finishes this one, so chained taps replace screens instead of stacking
                // them.
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
                router.g(TestCenterDetailsActivity.class);
                router.f("id", "" + model.id);
                router.b();
                finish();
            }
        });
        rv_test_center.setAdapter(recommendAdapter);
    }

    /**
     * Shows a comma-separated list of image URLs in a two-column grid. For example,
     * "a.jpg,b.jpg,c.jpg" fills one full row and half of the next.
     */
    public void initImageList(String img) {
        cn.droidlover.xdroidmvp.b.a<String, ImageView1Adapter.ViewHolder> imageImageAdapter = new ImageView1Adapter(g);
        rv_image.setLayoutManager(new GridLayoutManager(g, 2));
        rv_image.setAdapter(imageImageAdapter);
        imageImageAdapter.j(img.split(","));

    }

    /**
     * Fills every section from the fetched bean and shows or hides sections based on which fields
     * are empty. It ends by starting the recommendations, which need detail to be set already.
     */
    public void bindDetail(TestMarketingBean bean) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        List<ImageVideoBean> imgList = new ArrayList<>();
        // A video, if present, becomes the first banner entry (type 1) and comes before all images
        // (type 0).
        if (!TextUtils.isEmpty(detail.videoUrl))//视频
            imgList.add(new ImageVideoBean(detail.videoUrl, 1));
        List asList = Arrays.asList(bean.imageUrl.split(","));
        if (asList.size() > 0)
            for (String s : (List<String>) asList)
                imgList.add(new ImageVideoBean(s, 0));


        if (imgList.size() > 0) {
            // Fixes the banner's proportions at 345:175 before its adapter and indicator are
            // attached.
            AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 175);
            banner.addBannerLifecycleObserver(this)
                    .setAdapter(new ImageStr1Adapter(g, imgList))
                    .setIndicator(new RectangleIndicator(g));
        } else {
            banner.setVisibility(View.GONE);
        }

        // The title is the name, a dash, the exam type name and a fixed suffix. For example, name
        // "A" and examTypeName "IELTS" give "A-IELTS" followed by the suffix.
        tv_title.setText(bean.name + "-" + bean.examTypeName + "考点");
        tv_tag_1.setText(bean.agencyCity);
        tv_tag_2.setText(bean.abbreviation);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(g);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rv_tag.setLayoutManager(layoutManager1);
        cn.droidlover.xdroidmvp.b.a<String, TagTestAdapter.ViewHolder> adapter = new TagTestAdapter(g, R.layout.adapter_tag);
        rv_tag.setAdapter(adapter);
        // Each comma-separated label becomes one tag in the horizontal tag list.
        adapter.j(detail.lable.split(","));

        tv_address.setText(bean.location);
        // For display, each comma between numbers becomes two spaces, so "123,456" shows as "123
        // 456".
        tv_phone.setText(bean.mobile.replace(",", "  "));

        ll_1.setVisibility(TextUtils.isEmpty(bean.siteLocation) ? View.GONE : View.VISIBLE);
        ll_short_cut_dec.setVisibility(TextUtils.isEmpty(bean.shortcutDec) ? View.GONE : View.VISIBLE);
        ll_article.setVisibility(TextUtils.isEmpty(bean.article) ? View.GONE : View.VISIBLE);

        // The section tabs are built only when a site location exists; otherwise the tab bar is
        // hidden along with ll_1.
        if (TextUtils.isEmpty(bean.siteLocation)) {
            rv_tab.setVisibility(View.GONE);
        } else {//初始化选项卡
            initTabs();
        }
        tv_location.setText(bean.siteLocation);//地理位置
        tv_short_cut_dec.setText(bean.shortcutDec);
        tv_article.setText(bean.article);


        // The shortcut image grid is set up only when there are shortcut images.
        if (!TextUtils.isEmpty(bean.shortcut)) {
            initImageList(bean.shortcut);
        }
        // The remark field holds a JSON array of reviews. Its size appears in the section title;
        // for example, 3 reviews give "(3)". Because initTabs adds the review tab under the same
        // condition, tab 3 exists exactly when ll_3 is visible.
        if (!TextUtils.isEmpty(bean.remark)) {//考场点评
            List<TestCenterRemarkBean> list = new Gson().fromJson(bean.remark, new TypeToken<List<TestCenterRemarkBean>>() {
            }.getType());
            cn.droidlover.xdroidmvp.b.a<TestCenterRemarkBean, TestCenterRemarkAdapter.ViewHolder> point = new TestCenterRemarkAdapter(g);
            LinearLayoutManager manager = new LinearLayoutManager(g);
            rv_3.setLayoutManager(manager);
            rv_3.setAdapter(point);
            point.i(list);
            tv_title_3.setText("考场点评(" + list.size() + ")");
        } else {//隐藏布局
            ll_3.setVisibility(View.GONE);
        }

        tv_path.setText(bean.path);//赶考途径
        tv_put_up.setText(bean.putUp);//住宿安排
        tv_parking_lot.setText(bean.parkingLot);//停车场信息


        tv_long_distance.setText(bean.longDistance);//长途公交
        tv_repast.setText(bean.repast);//考场用餐


        // Each advertisement is matched against four type names, ignoring case. Its jsonText is
        // parsed into a different JsonText class for each type. If two entries share a type, the
        // later one overwrites the same views.
        for (int i = 0; i < bean.advertisingList.size(); i++) {
            // Live entry: sets the title and loads the presenter's head image.
            if (bean.advertisingList.get(i).typeName.equalsIgnoreCase("直播")) {//直播
                JsonText4 jsonText4 = new Gson().fromJson(bean.advertisingList.get(i).jsonText, JsonText4.class);
                tv_live_title.setText(bean.advertisingList.get(i).title);
                cn.droidlover.xdroidmvp.e.b.a().a(jsonText4.c_HeadImg, iv_teacher, null);
            }
            // Materials entry: reveals the block and fills the main image and texts. Then each of
            // up to four sub-items is shown only when its main title is non-empty.
            if (bean.advertisingList.get(i).typeName.equalsIgnoreCase("资料")) {//资料
                ll_look.setVisibility(View.VISIBLE);
                JsonText1 jsonText1 = new Gson().fromJson(bean.advertisingList.get(i).jsonText, JsonText1.class);
                cn.droidlover.xdroidmvp.e.b.a().b(jsonText1.c_BigImageUrl, iv_look_1, 20, null);
                tv_look_title.setText(bean.advertisingList.get(i).title);
                tv_look_title_1.setText(jsonText1.c_ZhuTitle);
                tv_look_title_info.setText(jsonText1.c_ZiLiaoContent);

                if (!TextUtils.isEmpty(jsonText1.c_ZhuTitle1)) {
                    ll_item_1.setVisibility(View.VISIBLE);
                    tv_look_item_title_1.setText(jsonText1.c_ZhuTitle1);
                    tv_look_item_info_1.setText(jsonText1.c_FuTitle1);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_1, jsonText1.c_SamllImageUrl1, null);
                }
                if (!TextUtils.isEmpty(jsonText1.c_ZhuTitle2)) {
                    ll_item_2.setVisibility(View.VISIBLE);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_2, jsonText1.c_SamllImageUrl2, null);
                    tv_look_item_info_2.setText(jsonText1.c_FuTitle2);
                    tv_look_item_title_2.setText(jsonText1.c_ZhuTitle2);
                }
                if (!TextUtils.isEmpty(jsonText1.c_ZhuTitle4)) {
                    ll_item_4.setVisibility(View.VISIBLE);
                    tv_look_item_title_4.setText(jsonText1.c_ZhuTitle4);
                    tv_look_item_info_4.setText(jsonText1.c_FuTitle4);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_4, jsonText1.c_SamllImageUrl4, null);
                }

                // The third sub-item also reveals the row container ll_item_3_4 that holds it.
                if (!TextUtils.isEmpty(jsonText1.c_ZhuTitle3)) {
                    ll_item_3.setVisibility(View.VISIBLE);
                    ll_item_3_4.setVisibility(View.VISIBLE);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_3, jsonText1.c_SamllImageUrl3, null);
                    tv_look_item_title_3.setText(jsonText1.c_ZhuTitle3);
                    tv_look_item_info_3.setText(jsonText1.c_FuTitle3);
                }

            }
            // Check-in entry: three small titles, each paired with content that starts with a
            // colon and a space.
            if (bean.advertisingList.get(i).typeName.equalsIgnoreCase("打卡营")) {//打卡营
                ll_daka.setVisibility(View.VISIBLE);
                JsonText3 jsonText3 = new Gson().fromJson(bean.advertisingList.get(i).jsonText, JsonText3.class);
                tv_daka_title.setText(bean.advertisingList.get(i).title);
                tv_daka_title_1.setText(jsonText3.c_SmallTitle);
                tv_daka_title_2.setText(jsonText3.c_SmallTitle1);
                tv_daka_title_3.setText(jsonText3.c_SmallTitle2);
                tv_daka_info_1.setText(": " + jsonText3.c_Content);
                tv_daka_info_2.setText(": " + jsonText3.c_Content1);
                tv_daka_info_3.setText(": " + jsonText3.c_Content2);
            }
            // Course entry: loads two images with rounded corners of radius 20. Each image opens
            // its own product, using the links from this entry's parsed jsonText2.
            if (bean.advertisingList.get(i).typeName.equalsIgnoreCase("网课推介")) {//网课推介
                ll_class.setVisibility(View.VISIBLE);
                tv_class_title.setText(bean.advertisingList.get(i).title);
                JsonText2 jsonText2 = new Gson().fromJson(bean.advertisingList.get(i).jsonText, JsonText2.class);
                RoundedRatImageLoader.getInstance().loadImage(g, jsonText2.c_ImageUrl, iv_class_1, 20f);
                RoundedRatImageLoader.getInstance().loadImage(g, jsonText2.c_ImageUrl1, iv_class_2, 20f);
                RxView.clicks(iv_class_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> openFirstProduct(jsonText2, click));
                RxView.clicks(iv_class_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> openSecondProduct(jsonText2, click));
            }
        }


        // Runs last, once detail is set, because the recommendation request reads detail's city
        // and exam type.
        initRecommendList();//相关推荐列表

    }

    /**
     * 推荐列表
     */
    public void loadRecommendList() {
        // Asks for test centers in the same agency city with the same exam type; the exam type is
        // sent as a string. The first argument is an empty string, and the constants 1 and 30 are
        // passed unchanged.
        ApiClient.getApi()
                .getTestMarketingList("", detail.agencyCity, "" + detail.examType, 1, 30)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(this.<OKDataResponse<List<TestMarketingBean>>>r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<TestMarketingBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<TestMarketingBean>> model) {
                        // Replaces the adapter's contents with the returned list.
                        recommendAdapter.i(model.data);
                    }

                    // Errors are ignored, so the recommendation list stays empty.
                    @Override
                    protected void d(e_2 error) {
                    }
                });

    }

    /**
     * Users who are not logged in are sent to the login screen instead. Nothing is shared until
     * detail has loaded.
     */
    @Override
    public void share() {
        if (!UserManager.getInstance().isLoggedIn()) {//去登录页
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        if (detail == null) {
            return;
        }
        // Shares the mini-program detail path for contentId, with the center's name as the title.
        WxShareHelper.getInstance().shareMiniProgram(g, "/pagesB/testingCentre/testingCentre-details?id=" + contentId, detail.name);
    }

    /**
     * Sets the page title, requests the detail, and hides the inherited collection control.
     */
    @Override
    public void onPause2() {
        pageTitle = "考点详情";
        loadDetail();
        ll_collection.setVisibility(View.GONE);
    }

    /**
     * Users who are not logged in are sent to the login screen. Otherwise a save dialog is built
     * for this center's mini-program path, using detail, its id and the constant 17.
     */
    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLoggedIn()) {//去登录页
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        ImageSaveDialog imageSaveDialog = new ImageSaveDialog(g);
        imageSaveDialog.loadImage("/pagesB/testingCentre/testingCentre-details?id=" + detail.id, detail, 17);
        imageSaveDialog.show();
    }
}
