/*
 * Shows one news article. loadNews fetches the detail by contentId, and on success showNews fills
 * the header views, renders the HTML body in the WebView and passes related items to the list
 * adapter. onPause2 creates that adapter before calling loadNews, because the success path writes
 * into it. The loaded NewsBean is kept in news, which share and showPoster read. Long-pressing an
 * image offers a download; the callback posts the saved path to messageHandler, which adds it to
 * the system gallery.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.CommonDetailsNewsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.ImageDownloader;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.PosterPreviewDialog;
import com.qd.eic.kaopei.dialog.TimedDismissDialog;

import java.io.FileNotFoundException;

public class CommonDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_c_time)
    TextView tv_c_time;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Created in onPause2. showNews pushes news.relevantContentList into it, so it must exist
     * before any response arrives.
     */
    CommonDetailsNewsAdapter newsAdapter;
    /**
     * Null until a detail request succeeds; it then holds response.data for showNews, share and
     * showPoster.
     */
    NewsBean news;

    public void loadNews(){
        // Both failure paths below call finish(), so a failed load closes the page instead of
        // leaving it empty.
        ApiClient.getApi().getNewsDetail(contentId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<NewsBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        // An error whose a() code is 1 gets a fixed message; any other code gets
                        // the error's own message appended.
                        if (error.a() == 1){
                            w().c("无网络连接");
                        }else {
                            w().c("请求错误"+error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<NewsBean> response) {
                        // A reply with succ false is handled like a transport error: its msg is
                        // passed to w().c and the activity finishes.
                        if(response.succ){
                            news = response.data;
                            showNews(news);
                        }else{
                            w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    public void showNews(NewsBean news){
        // The history category is newsTypeName when it is non-empty, and otherwise newsType as
        // text. For example, an empty name with newsType 3 records "3". this.news is the same
        // object as the parameter, because loadNews assigns the field before calling this method.
        recordHistory(contentId, 1,  TextUtils.isEmpty(news.newsTypeName) ? news.newsType + "" : news.newsTypeName, "/pages/look/childPage/common-kp-details/common-kp-details?id=" + contentId, this.news.title);
        tv_name.setText("示例学堂");
        tv_title.setText(news.title);
        tv_time.setText(RequestSigner.formatDate(d_2.a(news.releaseTime)));
        // releaseTime is parsed with d_2.a. The parsed time's millisecond value goes through d_2.j
        // and sits between a fixed prefix and suffix.
        tv_c_time.setText("编辑于"+d_2.j(d_2.a(news.releaseTime).getTime())+"·著作权归平台和作者所有");
        // With a null base URL the page loads as about:blank, so relative paths in contents are
        // not resolved against any server.
        web_view.loadDataWithBaseURL(null, wrapHtml(news.contents), "text/html","utf-8", null);

        newsAdapter.i(news.relevantContentList);


        web_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                int type = result.getType();

                // Only plain images and images inside links open the save dialog. For these hit
                // types getExtra() gives the image URL that is downloaded.
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //创建保存图片的对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // result is captured at press time and read only when the user
                            // confirms.
                            ImageDownloader.download(result.getExtra(), new ImageDownloader.DownloadCallback(){

                                @Override
                                public void onDownloaded(String url) {
                                    // The path is handed to messageHandler rather than handled
                                    // here, so the gallery work runs on the handler's thread.
                                    Message msg = Message.obtain();
                                    msg.obj = url;
                                    messageHandler.sendMessage(msg);
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                }
                // Returning true consumes every long press, image or not, so the WebView's own
                // long-press behaviour never runs.
                return true;
            }
        });
    }

    /**
     * It is built with the no-argument constructor while the activity is created, so it handles
     * messages on the main thread's looper.
     */
    Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;

            // The gallery title is the last path segment. "/storage/pics/a1.jpg" splits into "",
            // "storage", "pics", "a1.jpg", which gives "a1.jpg".
            String fileName = "";
            String[] tempStrings = url.split("/");
            fileName = tempStrings[tempStrings.length - 1];
            try {
                // 把文件插入到系统图库
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), url, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // 通知图库更新
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + url)));
            Toast.makeText(context, "图片保存图库成功", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public boolean x() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_com_details;
    }

    @Override
    public void share() {
        // Sharing requires login; a signed-out user is sent to the login screen and nothing is
        // shared.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
        } else {
            // news.title is read here, so sharing before the detail request succeeds would
            // do nothing.
            if (news == null) {
                return;
            }
            WxShareHelper.getInstance().shareMiniProgram(context, "/pages/look/childPage/common-kp-details/common-kp-details?id=" + contentId, this.news.title);
        }
    }

    @Override
    public void onPause2() {
        setContentType(0);
        setContentType(contentType);
        pageTitle = "详情";
        // The adapter and layout manager are set up before loadNews because its success path
        // writes into newsAdapter.
        newsAdapter = new CommonDetailsNewsAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(newsAdapter);
        loadNews();

        // 刷新状态
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override public void onEvent(final ReloadEvent event) {
             refreshCollectionState();
            }
        });
        if(UserManager.getInstance().isLoggedIn()){
            refreshCollectionState();
        }
    }

    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
        } else {
            // The poster path uses news.id rather than contentId. A TimedDismissDialog is shown
            // right after the poster dialog.
            new PosterPreviewDialog(this, "/pages/look/childPage/common-kp-details/common-kp-details?id=" + news.id, news, 2, 2).show();
            new TimedDismissDialog(context).show();
        }
    }
}
