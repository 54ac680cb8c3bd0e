/*
 * Shows one video's details screen: it fetches the details for contentId and fills the title,
 * time, view count, cover, comma-separated tags and an HTML description. It then loads related
 * videos of the same type into a two-column grid, one page at a time, each time the scroll view
 * reaches its bottom. The fetched videoBean is shared state read by playback, sharing and the
 * poster, and videoType must come from the details before any list request. Tapping the video area
 * opens WebViewVideoActivity with the video's number and title, while sharing and the poster first
 * send a logged-out user to LoginActivity.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TagAdapter;
import com.qd.eic.kaopei.adapter.XYPVideoAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.XYPVideoBean;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.WebViewVideoActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class LXVideoDetailsActivity extends BaseDetailsActivity {

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Null until the details request succeeds; share checks for that before reading the title.
     */
    XYPVideoBean videoBean;
    XYPVideoAdapter videoAdapter;
    List<XYPVideoBean> videoList;
    /**
     * One-based page of the related list, raised by the scroll listener and lowered again when a
     * later page fails.
     */
    private int pageNum;
    /**
     * Copied from the details and sent as the filter for every related-list request.
     */
    private int videoType;

    private void onVideoClick(Unit event) {
        playVideo();
    }

    public void loadDetails() {
        ApiClient.getApi().getLxVideoDetails(UserManager.getInstance().getToken(), contentId)
                .compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<XYPVideoBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误"+e.getMessage());
                        }
                        // Without details there is nothing to show, so a request error closes the
                        // screen, as an unsuccessful reply does.
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<XYPVideoBean> responseBeans) {
                        if (responseBeans.succ) {
                            videoBean = responseBeans.results;
                            videoType = videoBean.type;
                            // The list request comes after the details because it reads videoType,
                            // set just above.
                            showVideoInfo();
                            loadVideoList();
                        } else {
                            w().c(responseBeans.msg);
                            finish();
                        }
                    }

                });
    }

    public void loadVideoList() {
        // Asks for page pageNum of the videos of this type, ten per page.
        ApiClient.getApi().getVideoList(videoType, 2, pageNum, 10)
                .compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<XYPVideoBean>>>() {
                    @Override
                    protected void d(e_2 e) {
                        // A failed later page is asked for again at the next scroll to the bottom.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误"+e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKResponse<List<XYPVideoBean>> responseBeans) {
                        // The reply's results are used without checking its succ flag.
                        videoList = responseBeans.results;
                        // Page 1 goes to the adapter through i, every later page through c.
                        if (pageNum == 1) {
                            videoAdapter.i(videoList);
                        } else {
                            videoAdapter.c(videoList);
                        }
                    }
                });
    }

    public void playVideo() {
        // The launch carries the video's number under "id" and its title, so the details must have
        // loaded first.
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(context);
        router.g(WebViewVideoActivity.class);
        router.f("id", videoBean.videoNum);
        router.f("title", videoBean.title);
        router.b();
    }

    public void initViews() {
        videoAdapter = new XYPVideoAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(videoAdapter);

        // load the next page once the scroll view reaches its bottom
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Largest reachable scrollY: with a 3000px content child in a 1200px view, the bottom
            // is at 1800.
            int height = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
            if (scrollY == height) {
                // The page is raised before the request, and the error handler rolls it back.
                pageNum++;
                loadVideoList();
            }
        });
        // The list starts at page 1, which replaces the adapter contents rather than appending to
        // them.
        // The first page loads once the details have given the video's type.
        pageNum = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lxvideo_details;
    }

    @Override
    public boolean x() {
        return true;
    }

    public void showVideoInfo() {
        tv_title.setText(videoBean.title);
        // Concatenating with the empty string turns addTime into text whatever its type.
        tv_time.setText("" + videoBean.addTime);
        tv_size.setText(videoBean.pageView+"人已观看 ");
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, videoBean.coverImg, null);
        //副标题 标签
        if (!TextUtils.isEmpty(videoBean.typeTag)) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rv_tag.setLayoutManager(manager);
            TagAdapter adapter = new TagAdapter(context);
            rv_tag.setAdapter(adapter);
            // A value such as "a,b" gives two tags.
            adapter.j(videoBean.typeTag.split(","));
        }
        //详述
        web_view.loadDataWithBaseURL(null, wrapHtml(videoBean.contentText), "text/html", "utf-8", null);
    }

    @Override
    public void k() {
        super.k();
        //视频播放
        RxView.clicks(rl_video).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onVideoClick(o));
    }


    @Override
    public void share() {
        // Sharing needs a logged-in user; otherwise the login screen opens and nothing is shared.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        // Before the details arrive there is no title to share, so the tap is ignored.
        if (videoBean == null) {
            return;
        }
        // The mini-program route names this content, e.g. contentId 42 ends the path with
        // "?id=42".
        String route = "/pagesC/answer/childPage/lxvideo-details/lxvideo-details?id=" + contentId;
        WxShareHelper.getInstance().shareMiniProgram(context, route, videoBean.title);
    }

    @Override
    public void onPause2() {
        pageTitle = "视频详情";
        // The details request starts first; its reply later fills the views and starts the first
        // page of the list.
        loadDetails();
        // The callback given here refreshes the collection state on each ReloadEvent it receives.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLoggedIn()) {
            //刷新收藏状态
            refreshCollectionState();
        }

        // Content type 15 is the same value the poster passes to ImageSaveDialog.
        setContentType(15);
        // Runs after loadDetails is started; the adapter it creates is used only by loadVideoList,
        // which the details reply calls.
        initViews();
    }

    @Override
    public void showPoster() {
        // Like share, the poster needs a logged-in user.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
            return;
        }
        //分享二维码
        ImageSaveDialog confirmDialog = new ImageSaveDialog(context);
        // The dialog gets the same route as share, the loaded bean and content type 15.
        confirmDialog.loadImage("/pagesC/answer/childPage/lxvideo-details/lxvideo-details?id=" + contentId, videoBean, 15);
        confirmDialog.show();
    }


}
