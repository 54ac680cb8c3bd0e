/*
 * Builds a screen from fixed content: seven images sized to their own shape, a top banner of four
 * linked pages, a second image banner, a horizontal tab strip that changes a title, and an intro
 * video player. onDone first fills the shared pages list through addPage, then runs the init
 * methods, so the top banner's adapter receives the full list. The video player is driven through
 * the static GSYVideoManager, and the back, pause, resume and destroy callbacks forward to it. The
 * k override adds one-second throttled click handlers on two of the images.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ImageStrHAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.PageInfoW690BannerAdapter;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MinorityLanguageActivity extends BaseActivity {

    @BindView(2131361944)
    Banner banner;

    @BindView(2131361945)
    Banner banner_1;

    @BindView(2131362189)
    MyRatImageView iv_1;

    @BindView(2131362191)
    MyRatImageView iv_2;

    @BindView(2131362192)
    MyRatImageView iv_3;

    @BindView(2131362193)
    MyRatImageView iv_4;

    @BindView(2131362194)
    MyRatImageView iv_5;

    @BindView(2131362195)
    MyRatImageView iv_6;

    @BindView(2131362196)
    MyRatImageView iv_7;

    @BindView(2131362284)
    ImageView iv_view_2;

    @BindView(2131362290)
    StandardGSYVideoPlayer jz_video;

    @BindView(2131362675)
    RecyclerView rv_tab_2;

    @BindView(2131363155)
    TextView tv_title;

    /**
     * addPage appends to this list and initBanner hands the same list to the banner adapter, so
     * pages must be added before initBanner runs, as onDone does.
     */
    private List<PageInfoBean> pages = new ArrayList<>();

    /**
     * Runs on clicks of iv_5. The Unit it receives carries no data, and each click that passes the
     * throttle opens a new SaveImageDialog.
     */
    private void showNoticeDialog(Unit clickEvent) {
        SaveImageDialog dialog = new SaveImageDialog(context);
        dialog.show();
    }

    /**
     * Runs on clicks of iv_2 and, like showNoticeDialog, only opens a new SaveImageDialog.
     */
    private void onBackClick(Unit clickEvent) {
        SaveImageDialog dialog = new SaveImageDialog(context);
        dialog.show();
    }

    // Adds a page to the top banner
    public void addPage(String url, String jumpUrl) {
        // Each call appends one entry, so the order of calls is the banner order. ContentType is
        // set to 151 for every page added here.
        PageInfoBean pageInfo = new PageInfoBean();
        pageInfo.ImageArrays = url;
        pageInfo.JumpUrl = jumpUrl;
        pageInfo.ContentType = 151;
        pages.add(pageInfo);
    }

    /**
     * Builds four fixed tab entries, shows them in a horizontal list, marks the first as selected
     * and writes its type to tv_title, so the title and the selected tab agree before any tap.
     */
    public void initTabs() {
        List<EnumBean> items = new ArrayList<>();
        if (items.size() == 0) {
            items.add(new EnumBean(1, "日语", "i乐学日本动漫课"));
            items.add(new EnumBean(2, "德语", "i乐学德国狂欢节"));
            items.add(new EnumBean(3, "韩语", "i乐学韩语打招呼"));
            items.add(new EnumBean(4, "法语", "i乐学法语时尚课"));
        }
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab_2.setLayoutManager(manager);
        LookTabValueAdapter adapter = new LookTabValueAdapter(context, R.layout.item_look_tab_value_z_3);
        // The callback override keeps tv_title in step with the list by writing the type of the
        // item it is given.
        adapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int viewType, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, viewType, holder);
                tv_title.setText(item.type);
            }
        });
        rv_tab_2.setAdapter(adapter);
        adapter.i(items);
        // items.get(0) cannot fail here because four entries were just added.
        adapter.setSelectedValue(items.get(0).Name);
        cn.droidlover.xdroidmvp.e.b.a().b("https://img.example/img/0b0002be626144e6999a382624db6e93", iv_view_2, 30, null);
        tv_title.setText(items.get(0).type);
    }

    /**
     * Loads the URL as a bitmap with Glide. When it arrives, the view is given the image's
     * height-to-width ratio through setRat before the bitmap is set.
     */
    public void loadRatioImage(MyRatImageView imageView, String url) {
        RequestBuilder<Bitmap> objectRequestBuilder = Glide.with(context).asBitmap();
        objectRequestBuilder.load(url);
        objectRequestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // height-to-width ratio of the loaded image
                float ratio = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                // The 1.0 factors make the division floating point. For an image 750 wide and 375
                // high this gives 375 / 750 = 0.5, where plain int division would give 0.
                imageView.setRat(ratio);
                imageView.setImageBitmap(resource);
            }
        });
    }

    /**
     * Sets up the intro video with a centre-cropped thumbnail view and the video source, and hides
     * the player's own back button.
     */
    public void initVideo() {
        GSYVideoType.setShowType(1);
        ImageView imageView = new ImageView(context);
        cn.droidlover.xdroidmvp.e.b.a().b("https://img.example/img/0dcb2a2e126a4c91aa8ab21a93840795", imageView, 5, null);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        jz_video.setThumbImageView(imageView);
        // The true flag asks the player to cache the video while playing, and the title is empty.
        jz_video.setUp("https://media.example/minoritylanguage/Introduction.mp4", true, "");

        jz_video.getBackButton().setVisibility(View.GONE);

    }

    /**
     * Passes 345 and 125 to AspectRatioHelper, then binds the banner to the pages list. The
     * lifecycle observer lets the banner follow this activity's lifecycle.
     */
    public void initBanner() {
        AspectRatioHelper.getInstance().setAspectRatio(banner, 345, 125);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new PageInfoW690BannerAdapter(context, pages))
                .setIndicator(new RectangleIndicator(context));

    }

    public void initSecondBanner() {
        // The adapter is built from the list that RequestSigner.toList makes of eight
        // comma-separated image identifiers. isAutoLoop(false) keeps this banner still until the
        // user swipes it.
        banner_1.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageStrHAdapter(context, RequestSigner.toList("d775e7946df4432a8d123653beb26710,cb08f6b27f7d41f793d5b6c9df1e164c,0d2bc40187e64b2c969addc3f062e155,1396eb7a48c14e10a2477af8ad98cefc,faa183d710304ee2b7a8d5ea6254fdf9,50977c97848444eeae5be01f6eec44da,ff7c27f8f5d345eea96837a7dfeaf2ef,c77116864a3b4f0ca2aa48c1ca2637c8")))
                .isAutoLoop(false)
                .setIndicator(new RectangleIndicator(context));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_learn_language;
    }

    @Override
    public void onDone() {
        // Setup runs in a fixed order: images first, then the four pages, then the banners, tabs
        // and video. addPage must come before initBanner because the banner adapter is built from
        // pages.
        pageTitle = "小语种中心";
        loadRatioImage(iv_1, "https://img.example/img/936d96d074f84e028a3bfe9194c886e6");
        loadRatioImage(iv_2, "https://img.example/img/80f2a94beb284070aedca2365b4bd58d");
        loadRatioImage(iv_3, "https://img.example/img/35c7fe96983e4226ba05b379f7edc167");
        loadRatioImage(iv_4, "https://img.example/img/dc6399e18925496ba57e9c35cd5c9306");
        loadRatioImage(iv_5, "https://img.example/img/3d231ad5fec14b50a7b4bb0d242288f2");
        loadRatioImage(iv_6, "https://img.example/img/c92a0474c57945acb711dc5e0c5ccfd7");
        loadRatioImage(iv_7, "https://img.example/img/4eaaea2ef76343f1a43af37be6d0b4e8");

        // Each jump URL appends the user token read at this moment, so the links carry the token
        // as it was when the screen was set up.
        addPage("https://img.example/img/712e3d3821e4457a8a9247be089323b0", "/pages/commonPage/web-viewC/web-viewC?url=https://m.example/Special/all_language_winter_xcx/?token=" + UserManager.getInstance().getToken());
        addPage("https://img.example/img/1ded223c0f214dc7b6adb348a7aee198", "/pages/commonPage/web-viewC/web-viewC?url=https://m.example/Special/all_language_xcx/?token=" + UserManager.getInstance().getToken());
        addPage("https://img.example/img/819931b1f5b34ceb99d22e74bfdaed1d", "/pages/commonPage/web-viewC/web-viewC?url=https://m.example/Special/all_language_strategy_xcx/?token=" + UserManager.getInstance().getToken());
        addPage("https://img.example/img/81207e7d103b447a99a75ab863fed977", "/pages/commonPage/web-viewC/web-viewC?url=https://m.example/Special/all_language_examination_xcx/?token=" + UserManager.getInstance().getToken());

        initBanner();
        initSecondBanner();
        initTabs();
        initVideo();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes only the first click in each one-second window, so quick repeated
        // taps open a single dialog.
        RxView.clicks(iv_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(iv_5).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::showNoticeDialog);
    }

    @Override
    public void onBackPressed() {
        // If the player is in full screen, this call leaves full screen and returns true, and the
        // back press ends there. Otherwise the activity handles back as usual.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player held by the static GSYVideoManager when the activity is destroyed,
        // so playback does not outlive the screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume forward to the shared GSYVideoManager, so playback pauses while the
        // screen is hidden and picks up again when it returns.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

}
