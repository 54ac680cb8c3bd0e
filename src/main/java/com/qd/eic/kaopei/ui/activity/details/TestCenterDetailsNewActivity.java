/*
 * Shows the detail page of one test centre, fetched by contentId, together with a map of places
 * near it and a strip of tabs that jump to its sections. onPause2 builds the map tabs, shows the
 * loading dialog and calls loadDetails. On success loadDetails stores marketingBean and then runs
 * geocodeLocation, setupMarketList and bindDetails, and then either loadExamGuide or showContent.
 * showContent either hides the tab strip or calls setupTabs, and both paths dismiss the loading
 * dialog and reveal the scroll view. Nearly every click handler reads marketingBean, so they
 * depend on loadDetails having succeeded, and nearby-search results build up in mapListItems,
 * which the map tab handler also resets.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ExamTongAdapter;
import com.qd.eic.kaopei.adapter.ImageStr1Adapter;
import com.qd.eic.kaopei.adapter.ImageView1Adapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.MapListTitleAdapter;
import com.qd.eic.kaopei.adapter.TagTestAdapter;
import com.qd.eic.kaopei.adapter.TestCenterRemarkAdapter;
import com.qd.eic.kaopei.adapter.TestMarketDAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.dialog.MessageDialog;
import com.qd.eic.kaopei.event.ResumeEvent;
import com.qd.eic.kaopei.event.UpdateEvent;
import com.qd.eic.kaopei.helper.LoadingDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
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
import com.qd.eic.kaopei.model.MapListMapBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.TestCenterRemarkBean;
import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.MainActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.qd.eic.kaopei.widget.StickyScrollView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

public class TestCenterDetailsNewActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Created in setupMarketList and filled by loadMarketList with the centres that share this
     * centre's agencyCity and examType; tapping one reopens this screen for that centre.
     */
    TestMarketDAdapter marketAdapter;
    @BindView(R.id.rv_test_center)
    RecyclerView rv_test_center;
    /**
     * Obtained from mMapView in onPause2; geocodeLocation and searchNearby move its camera and add
     * markers to it, so both need onPause2 to have run first.
     */
    private TencentMap tencentMap;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.tv_tag_1)
    TextView tv_tag_1;
    @BindView(R.id.tv_tag_2)
    TextView tv_tag_2;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_short_cut_dec)
    TextView tv_short_cut_dec;
    @BindView(R.id.ll_short_cut_dec)
    LinearLayout ll_short_cut_dec;
    @BindView(R.id.ll_article)
    LinearLayout ll_article;
    @BindView(R.id.tv_article)
    TextView tv_article;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;
    @BindView(R.id.tv_title_3)
    TextView tv_title_3;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    /**
     * Local copy of marketingBean.likeStatus. addCollection and removeCollection flip it only when
     * the server reports success, and refreshLikeState draws it.
     */
    boolean isLiked;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.iv_teacher)
    ImageView iv_teacher;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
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
    @BindView(R.id.iv_look_item_2)
    ImageView iv_look_item_2;
    @BindView(R.id.tv_look_item_title_2)
    TextView tv_look_item_title_2;
    @BindView(R.id.tv_look_item_info_2)
    TextView tv_look_item_info_2;
    @BindView(R.id.iv_look_item_3)
    ImageView iv_look_item_3;
    @BindView(R.id.tv_look_item_title_3)
    TextView tv_look_item_title_3;
    @BindView(R.id.tv_look_item_info_3)
    TextView tv_look_item_info_3;
    @BindView(R.id.iv_look_item_4)
    ImageView iv_look_item_4;
    @BindView(R.id.tv_look_item_title_4)
    TextView tv_look_item_title_4;
    @BindView(R.id.tv_look_item_info_4)
    TextView tv_look_item_info_4;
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
    @BindView(R.id.ll_item_1)
    LinearLayout ll_item_1;
    @BindView(R.id.ll_item_2)
    LinearLayout ll_item_2;
    @BindView(R.id.ll_item_3)
    LinearLayout ll_item_3;
    @BindView(R.id.ll_item_3_4)
    LinearLayout ll_item_3_4;
    @BindView(R.id.ll_item_4)
    LinearLayout ll_item_4;
    @BindView(R.id.tv_banner_1)
    TextView tv_banner_1;
    @BindView(R.id.tv_banner_2)
    TextView tv_banner_2;
    @BindView(R.id.tv_banner_3)
    TextView tv_banner_3;
    @BindView(R.id.rv_test)
    RecyclerView rv_test;
    /**
     * Replaced with a new adapter on every loadExamGuide call, so a reload drops the old guide
     * rows.
     */
    ExamTongAdapter examAdapter;
    @BindView(R.id.ll_look)
    LinearLayout ll_look;
    @BindView(R.id.ll_daka)
    LinearLayout ll_daka;
    @BindView(R.id.ll_live)
    LinearLayout ll_live;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Null until a loadExamGuide request succeeds. setupTabs and its scroll listener add or select
     * the fourth tab only when this list is non-null and non-empty.
     */
    List<PageInfoBean> pageInfos;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.tv_class_title)
    TextView tv_class_title;
    @BindView(R.id.scroll)
    StickyScrollView scroll;
    /**
     * False while rv_3 is held at the short fixed height, true while it wraps its content; only
     * toggleMoreDetail changes it.
     */
    boolean expanded = false;
    /**
     * Set to true in bindDetails when an advertising entry of the online-course type is found;
     * setupTabs then adds tab 5 and the scroll listener may select it.
     */
    boolean hasOnlineCourse=false;
    /**
     * Geocoded position of the centre's address. searchNearby returns at once while this is null,
     * so map tabs tapped before geocoding succeeds draw nothing.
     */
    LatLng latLng;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.iv_class_1)
    MyRatImageView iv_class_1;
    @BindView(R.id.iv_class_2)
    MyRatImageView iv_class_2;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.ll_map)
    LinearLayout ll_map;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_more_b)
    LinearLayout ll_more_b;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.tv_more_b)
    TextView tv_more_b;
    @BindView(R.id.iv_btn)
    ImageView iv_btn;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.tv_more_w)
    TextView tv_more_w;
    @BindView(R.id.ll_more_w)
    LinearLayout ll_more_w;
    @BindView(R.id.ll_more_map)
    LinearLayout ll_more_map;
    @BindView(R.id.rv_tab_map)
    RecyclerView rv_tab_map;
    @BindView(R.id.rv_map_list)
    RecyclerView rv_map_list;
    /**
     * Result groups for the map tab being shown. Each batch of searches starts with a fresh empty
     * list, and searchNearby reads an empty list as the start of a batch when it decides whether
     * to clear markers.
     */
    List<MapListMapBean> mapListItems = new ArrayList<>();
    /**
     * Built in setupMapTabs, which onPause2 runs before loadDetails, so it exists before any
     * searchNearby callback pushes groups into it.
     */
    MapListTitleAdapter mapListAdapter;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.tv_copy)
    ImageView tv_copy;
    @BindView(R.id.tv_like)
    TextView tv_like;
    /**
     * The centre returned by getTestMarketing. It is null until loadDetails succeeds, and every
     * handler and builder below dereferences it.
     */
    TestMarketingBean marketingBean;
    /**
     * A user who is not logged in is routed to LoginActivity and nothing is shared. The
     * mini-program path is built from contentId, while showPoster builds its path from
     * marketingBean.id.
     */
    @Override
    public void share() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        WxShareHelper.getInstance().shareMiniProgram(g, "/pagesB/testingCentre/testingCentre-details?id=" + contentId, marketingBean.name);
    }

    /**
     * Requires login in the same way as share, then hands the page path, the whole bean and the
     * value 17 to ImageSaveDialog.loadImage before showing the dialog.
     */
    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        ImageSaveDialog dlg = new ImageSaveDialog(g);
        String page = "/pagesB/testingCentre/testingCentre-details?id=" + marketingBean.id;
        dlg.loadImage(page, marketingBean, 17);
        dlg.show();
    }

    /**
     * Draws isLiked onto the follow label and its icon. It is called once from bindDetails and
     * again after each successful toggle, so the view follows the flag and never leads it.
     */
    public void refreshLikeState() {
        if (isLiked) {
            tv_like.setText("取消关注");
            iv_like.setImageResource(R.mipmap.ico_like_3);
        } else {
            tv_like.setText("关注");
            iv_like.setImageResource(R.mipmap.ico_like_2);
        }
    }

    /**
     * Calls super.k() first and then subscribes each clickable view. throttleFirst(1, SECONDS)
     * keeps the first tap and drops any repeats within the next second, so a double tap cannot
     * open two screens or send two like requests. tv_tag_1 closes the screen, and ll_more_b and
     * tv_more_b lead to the same target.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_tag_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_more_b).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openMainFromMore);
        RxView.clicks(tv_more_b).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openMain);
        RxView.clicks(ll_map).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openMap);
        RxView.clicks(tv_phone).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::callPhone);
        RxView.clicks(ll_more).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::toggleMoreDetail);
        RxView.clicks(iv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRemarkClick);
        RxView.clicks(ll_more_w).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onRemarkWriteClick);
        RxView.clicks(tv_more_w).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openRemarkList);
        RxView.clicks(ll_more_map).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openMapWithLocation);
        RxView.clicks(tv_banner_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showPrevBanner);
        RxView.clicks(tv_banner_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showNextBanner);
        RxView.clicks(ll_like).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onLikeClick);
        RxView.clicks(tv_copy).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::copyLocation);
    }

    /**
     * Copies the address text, marketingBean.location, using RequestSigner.copyToClipboard.
     */
    private void copyLocation(Unit clickEvent) {
        RequestSigner.copyToClipboard(g, marketingBean.location);
    }

    /**
     * Picks the request from the current flag. Because the flag only flips in the success
     * callback, a tap made while a request is still running still sees the old value.
     */
    private void onLikeClick(Unit clickEvent) {
        if (isLiked) {
            removeCollection();
        } else {
            addCollection();
        }
    }

    /**
     * Jumps to banner page 0. When the centre has a video, bindDetails puts the video first, so
     * page 0 is the video.
     */
    private void showPrevBanner(Unit clickEvent) {
        banner.setCurrentItem(0);
    }

    /**
     * Jumps to page 1, which is the first photo when a video sits at page 0.
     */
    private void showNextBanner(Unit clickEvent) {
        banner.setCurrentItem(1);
    }

    /**
     * Same target and extra as openMap: TestingCentreMapActivity with the address under
     * "locationName", committed by b().
     */
    private void openMapWithLocation(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(TestingCentreMapActivity.class);
        navigator.f("locationName", marketingBean.location);
        navigator.b();
    }

    /**
     * Passes the whole marketingBean under the "item" extra to RemarkListActivity, so that screen
     * works from the object already loaded here and not from the id.
     */
    private void openRemarkList(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(RemarkListActivity.class);
        navigator.e("item", marketingBean);
        navigator.b();
    }

    /**
     * A commentStatus of 0 or 1 is treated as already commented, and only a dialog is shown whose
     * confirm just dismisses it. Any other value opens RemarkEditActivity. The "" + prefix turns
     * the id and the name into Strings, so an id of 42 is sent as "42".
     */
    private void onRemarkWriteClick(Unit clickEvent) {
        if (marketingBean.commentStatus == 1 || marketingBean.commentStatus == 0) {
            MessageDialog dlg = new MessageDialog(g, "您已经点评过该考点！\n您可以点评更多其它考点");
            dlg.setListener(new MessageDialog.MessageCallback() {
                @Override
                public void onConfirm() {
                    dlg.dismiss();
                }
            });
            dlg.show();
        } else {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
            navigator.g(RemarkEditActivity.class);
            navigator.f("kdId", "" + marketingBean.id);
            navigator.f("title", "" + marketingBean.name);
            navigator.b();
        }
    }

    /**
     * Same rule and targets as onRemarkWriteClick, bound to iv_btn instead of ll_more_w.
     */
    private void onRemarkClick(Unit clickEvent) {
        if (marketingBean.commentStatus == 1 || marketingBean.commentStatus == 0) {
            MessageDialog dlg = new MessageDialog(g, "您已经点评过该考点！\n您可以点评更多其它考点");
            dlg.setListener(new MessageDialog.MessageCallback() {
                @Override
                public void onConfirm() {
                    dlg.dismiss();
                }
            });
            dlg.show();
        } else {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
            navigator.g(RemarkEditActivity.class);
            navigator.f("kdId", "" + marketingBean.id);
            navigator.f("title", "" + marketingBean.name);
            navigator.b();
        }
    }

    /**
     * Reads expanded before flipping it, so each branch handles the state being left. Collapsing
     * sets a height of 100 dp converted to pixels by applyDimension; at a density of 3.0 that is
     * 300 px. Expanding sets -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    private void toggleMoreDetail(Unit clickEvent) {
        if (expanded) {
            tv_more_down.setText("展开更多");
            iv_more_down.setImageResource(R.mipmap.ico_more_down);
            ViewGroup.LayoutParams params = rv_3.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100,
                    getResources().getDisplayMetrics());

        } else {
            tv_more_down.setText("收起更多");
            iv_more_down.setImageResource(R.mipmap.ico_more_up);
            ViewGroup.LayoutParams params = rv_3.getLayoutParams();
            // -2 equals LayoutParams.WRAP_CONTENT, so the comment list grows to show every row.
            params.height = -2;
        }
        // Flipped after the branch, so the next tap takes the other path.
        expanded = !expanded;
    }

    /**
     * Sends MainActivity an "id" extra whose value is a comma-joined pair; openMainFromMore passes
     * exactly the same value.
     */
    private void openMain(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MainActivity.class);
        navigator.f("id", "look,雅思考试通");
        navigator.b();
    }

    private void openMainFromMore(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(MainActivity.class);
        navigator.f("id", "look,雅思考试通");
        navigator.b();
    }

    private void openMap(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(TestingCentreMapActivity.class);
        navigator.f("locationName", marketingBean.location);
        navigator.b();
    }

    /**
     * The Boolean emitted for the CALL_PHONE permission by v().l goes to callIfPermitted, so the
     * dial intent is built only after that result arrives.
     */
    private void callPhone(Unit clickEvent) {
        v().l(android.Manifest.permission.CALL_PHONE)
                .subscribe(this::callIfPermitted);
    }

    /**
     * true dials with ACTION_CALL on "tel:" plus the raw mobile string. That string may hold
     * several numbers joined by commas, since bindDetails replaces commas for display, and here it
     * is used unsplit. false passes the prompt text to w().c.
     */
    private void callIfPermitted(Boolean aBoolean) {
        if (aBoolean) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + marketingBean.mobile);
            intent.setData(data);
            startActivity(intent);
        } else {
            w().c("请开启权限！");
        }
    }

    private void onBackClick(Unit clickEvent) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_center_new_details;
    }

    /**
     * Returns a fixed true for every instance.
     */
    @Override
    public boolean x() {
        return true;
    }

    /**
     * The order matters. setupMapTabs must create mapListAdapter before loadDetails can start
     * searches that fill it, and the loading dialog shown here is dismissed only by showContent or
     * setupTabs at the end of loading. The map privacy flag is set before mMapView.getMap() is
     * first used below.
     */
    @Override
    public void onPause2() {
        pageTitle = "考点详情";
        LoadingDialog.getInstance().show(g,"加载中");
        TencentMapInitializer.setAgreePrivacy(true);
        setupMapTabs();
        loadDetails();
        ll_collection.setVisibility(View.GONE);
        tencentMap = mMapView.getMap();
        tencentMap.setTrafficEnabled(true);//显示实时交通状况
        UiSettings uiSettings = tencentMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);//开启手势缩放
        tencentMap.setMyLocationEnabled(true);//显示定位标志
        // Registers a callback for UpdateEvent that reruns loadDetails, so the whole page is
        // rebound, for example after a comment has been written elsewhere.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<UpdateEvent>() {
            @Override
            public void onEvent(UpdateEvent entity) {
                loadDetails();
            }
        });
    }

    /**
     * Gets the product id by removing the fixed detail-page prefix from c_Url, so
     * "/pagesB/product-list/detail?id=57" becomes "57". A URL without that prefix is passed on
     * whole, and that whole URL becomes the "id" extra.
     */
    private void openCourse(JsonText2 jsonText, Unit clickEvent) {
        String courseId=jsonText.c_Url.replace("/pagesB/product-list/detail?id=","");
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(ProductNewDetailsActivity.class);
        navigator.f("id", courseId);
        navigator.b();
    }
    /**
     * Same prefix stripping as openCourse, but from c_Url1, the link of the second course image.
     */
    private void openCourseAlt(JsonText2 jsonText, Unit clickEvent) {
        String courseId=jsonText.c_Url1.replace("/pagesB/product-list/detail?id=","");
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(ProductNewDetailsActivity.class);
        navigator.f("id", courseId);
        navigator.b();
    }
    /**
     * The argument is the fixed guide id chosen in loadDetails, sent with 3 to getPageInfoList.
     * Both the success and the error path end in showContent, so the loading dialog is closed
     * either way. After an error pageInfos keeps its earlier value, which on a first load is null,
     * and then no guide tab is built.
     */
    public void loadExamGuide(int courseId) {
        examAdapter = new ExamTongAdapter(g);
        rv_test.setLayoutManager(new LinearLayoutManager(g));
        rv_test.setAdapter(examAdapter);
        ApiClient.getApi().getPageInfoList(courseId,3)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> data) {
                        pageInfos = data.data;
                        examAdapter.i(pageInfos);
                        showContent();
                    }


                    @Override
                    protected void d(e_2 responeThrowable) {
                        showContent();
                    }

                });
    }

    /**
     * With no siteLocation the ll_1 section is hidden by bindDetails, so the tab strip is dropped
     * and the page is revealed directly. Otherwise setupTabs builds the tabs and reveals the page
     * itself.
     */
    private void showContent() {
        if(TextUtils.isEmpty(marketingBean.siteLocation))
        {
            rv_tab.setVisibility(View.GONE);
            LoadingDialog.getInstance().dismiss();
            scroll.setVisibility(View.VISIBLE);
        }
        else
        {
            setupTabs();
        }
    }

    /**
     * Binds every part of marketingBean that needs no further request: follow state, banner,
     * title, tags, contact lines, text sections, image grid, comments, advertising blocks and the
     * comment prompt. It runs again on each reload, so views are overwritten, and sections that
     * are only ever made visible stay visible.
     */
    public void bindDetails() {
        isLiked = marketingBean.likeStatus;
        refreshLikeState();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(g);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        List<ImageVideoBean> images = new ArrayList<>();

        // The video goes in first with type 1, so it is banner page 0, and ll_banner, which holds
        // the video and photo switch buttons, is shown only in that case.
        if (!TextUtils.isEmpty(marketingBean.videoUrl)) {
            images.add(new ImageVideoBean(marketingBean.videoUrl, 1));
            ll_banner.setVisibility(View.VISIBLE);
        }
        // Each comma-separated part of imageUrl becomes one photo entry with type 0, after the
        // video entry if there is one.
        List<String> stringList = Arrays.asList(marketingBean.imageUrl.split(","));
        if (stringList.size() > 0) {
            for (String url : stringList) {
                images.add(new ImageVideoBean(url, 0));
            }
        }
        if (images.size() > 0) {

            // The counter starts at "1/N". A video plus three photos gives "1/4", and selecting
            // page 2 later shows "3/4".
            tv_banner_3.setText("1" + "/" + images.size());
            ImageStr1Adapter mBannerAdapter = new ImageStr1Adapter(g, images);
            banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(mBannerAdapter)
                    .setIndicator(new RectangleIndicator(g))
                    .isAutoLoop(false).addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tv_banner_3.setText((position + 1) + "/" + images.size());
                    // The switch buttons are restyled only when the video row is showing. Page 0
                    // highlights tv_banner_1 and every later page highlights tv_banner_2, so all
                    // photos count under the second button.
                    if(ll_banner.getVisibility()==View.VISIBLE)
                    {
                        if (position == 0) {
                            tv_banner_2.setBackground(null);
                            tv_banner_2.setTextColor(Color.parseColor("#ffffff"));
                            tv_banner_1.setBackground(getDrawable(R.drawable.br4_10_solid_white));
                            tv_banner_1.setTextColor(Color.parseColor("#000000"));
                        } else {
                            tv_banner_1.setBackground(null);
                            tv_banner_1.setTextColor(Color.parseColor("#ffffff"));
                            tv_banner_2.setBackground(getDrawable(R.drawable.br4_10_solid_white));
                            tv_banner_2.setTextColor(Color.parseColor("#000000"));

                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }

        // Built as name, a hyphen, examTypeName and a fixed suffix.
        tv_title.setText(marketingBean.name + "-" + marketingBean.examTypeName + "考点");

        tv_tag_1.setText(marketingBean.agencyCityName);
        tv_tag_2.setText(marketingBean.abbreviation);
        LinearLayoutManager mLinearLayoutManagerTag = new LinearLayoutManager(g);
        mLinearLayoutManagerTag.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tag.setLayoutManager(mLinearLayoutManagerTag);
        TagTestAdapter tagTestAdapter = new TagTestAdapter(g, R.layout.item_test_center_tag);
        rv_tag.setAdapter(tagTestAdapter);
        // Each comma-separated part of lable becomes one tag in the horizontal list.
        tagTestAdapter.j(marketingBean.lable.split(","));
        tv_address.setText(marketingBean.location);
        // Comma separators between numbers are shown as two spaces, so "123,456" reads as "123
        // 456".
        tv_phone.setText(marketingBean.mobile.replace(",", "  "));
        // Each text section is hidden when its text is empty. Hiding ll_1 here matches
        // showContent, which drops the tab strip for the same empty siteLocation.
        ll_1.setVisibility(TextUtils.isEmpty(marketingBean.siteLocation) ? View.GONE : View.VISIBLE);
        ll_short_cut_dec.setVisibility(TextUtils.isEmpty(marketingBean.shortcutDec) ? View.GONE : View.VISIBLE);
        ll_article.setVisibility(TextUtils.isEmpty(marketingBean.article) ? View.GONE : View.VISIBLE);
        tv_location.setText(marketingBean.siteLocation);
        tv_short_cut_dec.setText(marketingBean.shortcutDec);
        tv_article.setText(marketingBean.article);

        // The grid is set up only when shortcut has content, so rv_image keeps whatever it had
        // before otherwise.
        if (!TextUtils.isEmpty(marketingBean.shortcut)) {
            setupImageGrid(marketingBean.shortcut);
        }
        List<TestCenterRemarkBean> remarkList = marketingBean.commentList;
        // With comments present the list is bound and the heading shows the count, for example 5
        // comments gives a title ending "(5)". Otherwise ll_3 is hidden, and setupTabs leaves out
        // tab 3 by the same test.
        if (remarkList != null && remarkList.size() > 0) {
            TestCenterRemarkAdapter recommendAdapter = new TestCenterRemarkAdapter(g);
            rv_3.setLayoutManager(new LinearLayoutManager(g));
            rv_3.setAdapter(recommendAdapter);
            recommendAdapter.i(marketingBean.commentList);
            tv_title_3.setText("考场点评(" + marketingBean.commentList.size() + ")");
        } else {
            ll_3.setVisibility(View.GONE);
        }

        // Each advertising entry is matched case-insensitively against four fixed type names, and
        // its jsonText is parsed by Gson into the model class for that type. If two entries share
        // a type, the later one overwrites the same views.
        for (int i = 0; i < marketingBean.advertisingList.size(); i++) {
            if (marketingBean.advertisingList.get(i).typeName.equalsIgnoreCase("直播")) {
                // The live entry only sets the title and the presenter image; nothing in this
                // block changes ll_live's visibility.
                JsonText4 jsonText = new Gson().fromJson(marketingBean.advertisingList.get(i).jsonText, JsonText4.class);
                tv_live_title.setText(marketingBean.advertisingList.get(i).title);
                cn.droidlover.xdroidmvp.e.b.a().a(jsonText.c_HeadImg, iv_teacher, null);
            }
            if (marketingBean.advertisingList.get(i).typeName.equalsIgnoreCase("资料")) {
                ll_look.setVisibility(View.VISIBLE);
                JsonText1 jsonText = new Gson().fromJson(marketingBean.advertisingList.get(i).jsonText, JsonText1.class);
                cn.droidlover.xdroidmvp.e.b.a().b(jsonText.c_BigImageUrl, iv_look_1, 20, null);
                tv_look_title.setText(marketingBean.advertisingList.get(i).title);
                tv_look_title_1.setText(jsonText.c_ZhuTitle);
                tv_look_title_info.setText(jsonText.c_ZiLiaoContent);
                // Each of the four material sub-items is shown only when its main title is
                // non-empty; its subtitle and small image are bound at the same time.
                if (!TextUtils.isEmpty(jsonText.c_ZhuTitle1)) {
                    ll_item_1.setVisibility(View.VISIBLE);
                    tv_look_item_title_1.setText(jsonText.c_ZhuTitle1);
                    tv_look_item_info_1.setText(jsonText.c_FuTitle1);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_1, jsonText.c_SamllImageUrl1, null);
                }
                if (!TextUtils.isEmpty(jsonText.c_ZhuTitle2)) {
                    ll_item_2.setVisibility(View.VISIBLE);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_2, jsonText.c_SamllImageUrl2, null);
                    tv_look_item_info_2.setText(jsonText.c_FuTitle2);
                    tv_look_item_title_2.setText(jsonText.c_ZhuTitle2);
                }
                if (!TextUtils.isEmpty(jsonText.c_ZhuTitle4)) {
                    ll_item_4.setVisibility(View.VISIBLE);
                    tv_look_item_title_4.setText(jsonText.c_ZhuTitle4);
                    tv_look_item_info_4.setText(jsonText.c_FuTitle4);
                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_4, jsonText.c_SamllImageUrl4, null);
                }
                // Item 3 also reveals ll_item_3_4, the row it shares with item 4.
                if (!TextUtils.isEmpty(jsonText.c_ZhuTitle3)) {
                    ll_item_3.setVisibility(View.VISIBLE);
                    ll_item_3_4.setVisibility(View.VISIBLE);

                    cn.droidlover.xdroidmvp.e.b.a().c(iv_look_item_3, jsonText.c_SamllImageUrl3, null);
                    tv_look_item_title_3.setText(jsonText.c_ZhuTitle3);
                    tv_look_item_info_3.setText(jsonText.c_FuTitle3);

                }
            }
            if (marketingBean.advertisingList.get(i).typeName.equalsIgnoreCase("打卡营")) {
                ll_daka.setVisibility(View.VISIBLE);
                JsonText3 jsonText = new Gson().fromJson(marketingBean.advertisingList.get(i).jsonText, JsonText3.class);
                tv_daka_title.setText(marketingBean.advertisingList.get(i).title);
                tv_daka_title_1.setText(jsonText.c_SmallTitle);
                tv_daka_title_2.setText(jsonText.c_SmallTitle1);
                tv_daka_title_3.setText(jsonText.c_SmallTitle2);
                // Each content line is prefixed with ": " so it reads after its matching title.
                tv_daka_info_1.setText(": " + jsonText.c_Content);
                tv_daka_info_2.setText(": " + jsonText.c_Content1);
                tv_daka_info_3.setText(": " + jsonText.c_Content2);
            }
            // Setting hasOnlineCourse here is what later adds tab 5 in setupTabs and lets the
            // scroll listener select it.
            if (marketingBean.advertisingList.get(i).typeName.equalsIgnoreCase("网课推介")) {hasOnlineCourse=true;
                ll_class.setVisibility(View.VISIBLE);
                tv_class_title.setText(marketingBean.advertisingList.get(i).title);
                JsonText2 jsonText = new Gson().fromJson(marketingBean.advertisingList.get(i).jsonText, JsonText2.class);
                // Both course images are loaded with a corner value of 20f, and each tap opens the
                // product whose id is parsed from that image's own link.
                RoundedRatImageLoader.getInstance().loadImage(g, jsonText.c_ImageUrl, iv_class_1, 20f);
                RoundedRatImageLoader.getInstance().loadImage(g, jsonText.c_ImageUrl1, iv_class_2, 20f);
                RxView.clicks(iv_class_1)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> openCourse(jsonText, o));
                RxView.clicks(iv_class_2)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(o -> openCourseAlt(jsonText, o));
            }
        }

        // The prompt depends on isEicEmpe in the user info; when there is no user info the text
        // keeps its layout default.
        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().isEicEmpe) {
                tv_commit_info.setText("写点评赢启德豆");
            } else {
                tv_commit_info.setText("写点评赢积分");
            }
        }
    }
    @BindView(R.id.tv_commit_info)
    TextView tv_commit_info;
    /**
     * Sends contentId and moduleType 3 through RequestSigner.sign, with LoadingTransformer showing
     * progress while the request runs. Only a reply with succ set flips isLiked and then passes a
     * ResumeEvent to cn.droidlover.xdroidmvp.d.a.a().b; a failed reply passes data.msg to w().c
     * and leaves the flag as it was.
     */
    public void addCollection() {
        Map<String,Object> hashMap=new HashMap<>();
        hashMap.put("contentId",marketingBean.id);
        hashMap.put("moduleType",3);
        ApiClient.getApi().addContentLike(RequestSigner.sign(hashMap))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 responeThrowable) {
                        // An a() value of 1 selects the fixed no-connection text; any other value
                        // shows a general request error followed by getMessage().
                        if (responeThrowable.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + responeThrowable.getMessage());
                        }

                    }

                    @Override
                    public void onNext(OKResponse data) {

                        if (data.succ) {
                            isLiked = !isLiked;
                            refreshLikeState();
                            cn.droidlover.xdroidmvp.d.a.a().b(new ResumeEvent());
                        } else {
                            w().c(data.msg);
                        }
                    }

                });
    }

    /**
     * Unlike addCollection it sends only marketingBean.id. A succ reply flips the flag and passes
     * a ResumeEvent, as addCollection does. The error callback is empty, so a failed request
     * leaves the flag and the view unchanged with no message.
     */
    public void removeCollection() {
        ApiClient.getApi().cancelCollection(marketingBean.id)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse>() {

                    @Override
                    public void onNext(OKDataResponse data) {
                        if (data.succ) {
                            isLiked = !isLiked;
                            refreshLikeState();
                            cn.droidlover.xdroidmvp.d.a.a().b(new ResumeEvent());
                        } else {
                            w().c(data.msg);
                        }
                    }

                    @Override
                    protected void d(e_2 responeThrowable) {
                    }
                });
    }

    /**
     * Turns the address text into coordinates with TencentSearch. On success it stores latLng,
     * starts a new batch in mapListItems, centres the camera at zoom 15 and adds a red-hued pin,
     * then runs the two transit searches that match the map tab selected by default. A null result
     * or a failure leaves latLng unset, so later searchNearby calls return at once.
     */
    protected void geocodeLocation() {
        TencentSearch tencentSearch = new TencentSearch(this);
        //地址解析
        Address2GeoParam param = new Address2GeoParam(marketingBean.location);
        tencentSearch.address2geo(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (null == baseObject) {
                    return;
                }
                Address2GeoResultObject obj = (Address2GeoResultObject) baseObject;
                latLng = obj.result.latLng;
                mapListItems = new ArrayList<>();
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(obj.result.latLng, 15, 0, 0)));
                tencentMap.addMarker(new MarkerOptions().position(obj.result.latLng).icon(createHueMarker("#ff4436")));
                // These run only after latLng has been set just above, which is the first point at
                // which searchNearby can do anything.
                searchNearby("公交","b84fdc376728463d87364e6599deb1fe");
                searchNearby("地铁","7ee9eae1496b4aa18595a1a9f02a05f8");
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Loads the centre for contentId. A network error, or a reply without succ, shows a message
     * and closes the screen, because everything here depends on marketingBean. It is called from
     * onPause2 and again for each UpdateEvent.
     */
    public void loadDetails() {
        ApiClient.getApi().getTestMarketing(contentId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TestMarketingBean>>() {
                    @Override
                    protected void d(e_2 responeThrowable) {
                        if (responeThrowable.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + responeThrowable.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<TestMarketingBean> data) {
                        if (data.succ) {
                            // marketingBean must be assigned before the calls below, since each of
                            // them reads it, and loadMarketList reads its agencyCity and examType.
                            marketingBean = data.data;
                            geocodeLocation();
                            setupMarketList();
                            bindDetails();

                            // Each known exam type maps to a fixed guide id passed to
                            // loadExamGuide. Any other examTypeName skips loadExamGuide and shows
                            // the content without a guide.
                            if (marketingBean.examTypeName.equalsIgnoreCase("雅思")) {
                                loadExamGuide(178);
                            } else if (marketingBean.examTypeName.equalsIgnoreCase("托福")) {
                                loadExamGuide(179);
                            } else if (marketingBean.examTypeName.equalsIgnoreCase("GRE")) {
                                loadExamGuide(180);
                            } else if (marketingBean.examTypeName.equalsIgnoreCase("GMAT")) {
                                loadExamGuide(181);
                            } else {
                                showContent();
                            }
                        } else {
                            w().c(data.msg);
                            finish();
                        }
                    }

                });
    }

    /**
     * Keeps only the hue of the given colour, because defaultMarker takes a hue; saturation and
     * brightness are dropped. For "#ff4436", with red 255, green 68 and blue 54, the hue is 60 ×
     * (68 − 54) / 201 ≈ 4.2 degrees.
     */
    public BitmapDescriptor createHueMarker(String number) {
        int color = Color.parseColor(number);
        //把RGB转换成HSV
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        BitmapDescriptor marker =
                BitmapDescriptorFactory.defaultMarker(hsv[0]);
        return marker;
    }

    /**
     * Searches for a keyword within radius 1000 of latLng, and autoExtend(false) keeps the search
     * area from growing when results are few. The transit keywords ask for 3 results and every
     * other keyword for 6. The id argument is only stored with the result group and is not part of
     * the request.
     */
    protected void searchNearby(String key,String id) {
        if(latLng==null)return;
        TencentSearch tencentSearch = new TencentSearch(this);
        //周边搜索
        SearchParam.Nearby nearby =
                new SearchParam.Nearby(latLng, 1000).autoExtend(false);
        SearchParam param = new SearchParam(key, nearby);
        if(key.equalsIgnoreCase("公交")||key.equalsIgnoreCase("地铁"))
        {
            param.pageSize(3);
        }
        else {
            param.pageSize(6);
        }
        // Results arrive asynchronously. The transit tab starts two searches, so their groups may
        // land in either order, and the camera ends on the first result of whichever reply comes
        // last.
        tencentSearch.search(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {


                // For the first group of a batch (list still empty), walks from the last index down
                // to 1, so every on-screen marker except the one at index 0 is removed before new
                // results are drawn. A loop bound of j >= 0 would also clear that first marker.
                if (mapListItems.isEmpty()) {
                for (int j = tencentMap.getScreenMarkers().size() - 1; j > 0; j--) {
                    ((Marker) tencentMap.getScreenMarkers().get(j)).remove();

                }
                }
                if (null == baseObject) {
                    return;
                }

                SearchResultObject obj1 = (SearchResultObject) baseObject;
                // A reply with no data adds no group, so that category simply does not appear in
                // the list.
                if(obj1.data==null||obj1.data.size()==0)return;
                mapListItems.add(new MapListMapBean(key,id, obj1.data));
                Log.e("aaa",mapListItems.size()+key);
                // The whole accumulated list is pushed each time, so the adapter always shows
                // every group of the current batch.
                mapListAdapter.i(mapListItems);
                // Centres the camera on the first result at zoom 15; for a two-search batch this
                // replaces the centring done by the first reply.
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(obj1.data.get(0).latLng, 15, 0, 0)));
                for (SearchResultObject.SearchResultData data : obj1.data) {
                    tencentMap.addMarker(new MarkerOptions().position(data.latLng).title(data.title).snippet(data.address)
                            //将View转换成Bitmap
                            .icon(createLabelMarker(data.title)));
                }

            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failed search shows the SDK's message text in a long Toast; markers and list
                // stay as they were.
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Inflates item_map_tag, puts the place name in its text view and turns that view into the
     * marker bitmap, so each nearby marker shows its name.
     */
    private BitmapDescriptor createLabelMarker(String text) {
        View view = View.inflate(g, R.layout.item_map_tag, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText(text);
        //将View转换成Bitmap
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        return bitmap;
    }

    /**
     * Tapping another centre opens this same screen with that centre's id and then finishes this
     * one, so moving between centres does not stack screens. loadMarketList is called last, after
     * the adapter has been attached.
     */
    public void setupMarketList() {
        LinearLayoutManager manager = new LinearLayoutManager(g);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_test_center.setLayoutManager(manager);
        marketAdapter = new TestMarketDAdapter(g);
        marketAdapter.k(new cn.droidlover.xrecyclerview.b<TestMarketingBean, TestMarketDAdapter.ViewHolder>() {
            @Override
            public void a(int rowId, TestMarketingBean item, int position, TestMarketDAdapter.ViewHolder holder) {
                super.a(rowId, item, position, holder);
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
                navigator.g(TestCenterDetailsNewActivity.class);
                navigator.f("id", "" + item.id);
                navigator.b();
                finish();
            }
        });
        rv_test_center.setAdapter(marketAdapter);
        loadMarketList();
    }

    /**
     * Shows the comma-separated shortcut images in a grid of two columns.
     */
    public void setupImageGrid(String urls) {
        ImageView1Adapter tabCateAdapter = new ImageView1Adapter(g);
        rv_image.setLayoutManager(new GridLayoutManager(g, 2));
        rv_image.setAdapter(tabCateAdapter);
        tabCateAdapter.j(urls.split(","));
    }

    /**
     * Tabs 1 and 2 are always present, and tabs 3 to 5 only when comments, guide pages or an
     * online course exist. The grid gets one column per tab, so comments plus a guide without a
     * course give 4 columns. Tapping a tab scrolls to its section's top minus 120 pixels.
     */
    public void setupTabs() {
        List<EnumBean> tabBeans=new ArrayList<>();
        tabBeans.add(new EnumBean(1,"考场简介",""));
        tabBeans.add(new EnumBean(2,"考点周边",""));
        if(marketingBean.commentList!=null&& marketingBean.commentList.size()>0)
        tabBeans.add(new EnumBean(3,"考场点评",""));
        if(pageInfos!=null&&pageInfos.size()>0)
        tabBeans.add(new EnumBean(4,"考试指南",""));
        if(hasOnlineCourse)
        {
            tabBeans.add(new EnumBean(5,"热门推荐",""));
        }
        rv_tab.setLayoutManager(new GridLayoutManager(g, tabBeans.size()));
        LookTabValueAdapter tabCateAdapter = new LookTabValueAdapter(g, R.layout.item_tab_item);
        tabCateAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int rowId, EnumBean item, int position, final LookTabValueAdapter.ViewHolder holder) {
                super.a(rowId, item, position, holder);
                switch (item.Id) {
                    case 1:
                        scroll.scrollTo(0, (int) ll_1.getY() - 120);
                        break;
                    case 2:
                        scroll.scrollTo(0, (int) ll_2.getY() - 120);
                        break;
                    case 3:
                        scroll.scrollTo(0, (int) ll_3.getY() - 120);
                        break;
                    case 4:
                    scroll.scrollTo(0, (int) ll_4.getY() - 120);
                    break;
                    case 5:
                        scroll.scrollTo(0, (int) ll_class.getY() - 120);
                        break;
                }


            }
        });
        rv_tab.setAdapter(tabCateAdapter);
        // The first tab starts selected, to match the page being shown from its top.
        tabCateAdapter.setSelectedValue(tabBeans.get(0).Name);
        tabCateAdapter.i(tabBeans);
        // This dismisses the loading dialog shown in m() and makes the scroll view visible.
        // showContent does the same when siteLocation is empty.
        LoadingDialog.getInstance().dismiss();
        scroll.setVisibility(View.VISIBLE);
        // Highlights the tab whose section span contains scrollY. Each span runs from one
        // section's top minus 120 to the next section's, and both ends are excluded, so a scroll
        // position exactly on a boundary changes nothing. Tabs 3 to 5 are selected only when
        // setupTabs actually added them.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > (int) ll_1.getY() - 120 && scrollY < (int) ll_2.getY() - 120) {
                    tabCateAdapter.setSelectedValue("考场简介");
                }
                if (scrollY > (int) ll_2.getY() - 120 && scrollY < (int) ll_3.getY() - 120) {
                    tabCateAdapter.setSelectedValue("考点周边");
                }
                if (scrollY > (int) ll_3.getY() - 120 && scrollY < (int) ll_4.getY() - 120) {

                    if(marketingBean.commentList!=null&& marketingBean.commentList.size()>0)
                    {
                    tabCateAdapter.setSelectedValue("考场点评");
                    }
                }
                if (scrollY > (int) ll_4.getY() - 120 && scrollY < (int) ll_class.getY() - 120) {

                    if(pageInfos!=null&&pageInfos.size()>0)
                    tabCateAdapter.setSelectedValue("考试指南");
                }
                if (scrollY > (int) ll_class.getY() - 120) {
                    if(hasOnlineCourse)
                    tabCateAdapter.setSelectedValue("热门推荐");
                }

            }
        });
    }
    /**
     * Four map tabs in a 4-column grid. Each tap starts a fresh mapListItems batch and then runs
     * that category's search; the transit tab runs two searches whose groups share one batch. The
     * first tab is preselected because geocodeLocation runs the same two transit searches.
     */
    public void setupMapTabs() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        rv_map_list.setLayoutManager(layoutManager);
        mapListAdapter = new MapListTitleAdapter(g);
        rv_map_list.setAdapter(mapListAdapter);

        rv_tab_map.setLayoutManager(new GridLayoutManager(g, 4));
        LookTabValueAdapter tabCateAdapter = new LookTabValueAdapter(g, R.layout.item_map_tab);
        tabCateAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int rowId, EnumBean item, int position, final LookTabValueAdapter.ViewHolder holder) {
                super.a(rowId, item, position, holder);
                if (item.Id == 1) {
                    mapListItems=new ArrayList<>();
                    searchNearby("公交","b84fdc376728463d87364e6599deb1fe");
                    searchNearby("地铁","7ee9eae1496b4aa18595a1a9f02a05f8");
                }
                if (item.Id == 2) {
                    mapListItems=new ArrayList<>();
                    searchNearby("酒店","ead50df794fd4d43ab0778e8551c9656");
                }
                if (item.Id == 3) {
                    mapListItems=new ArrayList<>();
                    searchNearby("餐饮","46150adf8f644563bd4edcf209a74b2b");
                }
                if (item.Id == 4) {
                    mapListItems=new ArrayList<>();
                    searchNearby("停车场","1233ad6677e346f893636f2749002203");
                }
            }
        });
        rv_tab_map.setAdapter(tabCateAdapter);
        List<EnumBean> tabBeans = new ArrayList<>();
        tabBeans.add(new EnumBean(1, "交通路线", ""));
        tabBeans.add(new EnumBean(2, "酒店住宿", ""));
        tabBeans.add(new EnumBean(3, "周边餐饮", ""));
        tabBeans.add(new EnumBean(4, "停车场", ""));
        tabCateAdapter.setSelectedValue("交通路线");

        tabCateAdapter.i(tabBeans);
    }

    /**
     * Asks for centres in this centre's agencyCity and examType, passing 1 and 30 as the last two
     * arguments. The error callback is empty, so a failure just leaves the horizontal list empty.
     */
    public void loadMarketList() {
        ApiClient.getApi().getTestMarketingList("",marketingBean.agencyCity,""+ marketingBean.examType,1,30)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<TestMarketingBean>>>() {
                    @Override
                    protected void d(e_2 responeThrowable) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<TestMarketingBean>> data) {
                        marketAdapter.i(data.data);
                    }

                });


    }
    /**
     * The map view's lifecycle is forwarded by hand in onDestroy, onPause and onResume, and each
     * is null-checked in case the bound view is absent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }
}
