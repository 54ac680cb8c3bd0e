/*
 * Shows one article fetched by contentId: title, publish time, an edited-at line, an HTML body and
 * a list of related items. Logged-in users can share it or open a poster, and long-pressing an
 * image saves it. onPause2 builds the related-list adapter before loadNews, because showNews fills
 * that adapter once the request succeeds. The news field stays null until then; share checks it,
 * and showPoster expects it to be set. Saving runs from the long-press dialog to ImageDownloader,
 * whose callback passes the file path to imageSaveHandler, which adds the file to the gallery.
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
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.ImageDownloader;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.dialog.PosterPreviewDialog;
import com.qd.eic.kaopei.dialog.TimedDismissDialog;

import java.io.FileNotFoundException;

public class CommonDetails1Activity extends BaseDetailsActivity {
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
    CommonDetailsNewsAdapter relevantAdapter;
    NewsBean news;

    /**
     * Any error or unsuccessful response shows a message and closes the activity. On success the
     * article is stored in news before showNews uses it.
     */
    public void loadNews() {
        ApiClient.getApi().getNewsDetail(contentId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<NewsBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        if (error.a() == 1) {
                            CommonDetails1Activity.this.w().c("无网络连接");
                        } else {
                            CommonDetails1Activity.this.w().c("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<NewsBean> response) {
                        if (response.succ) {
                            news = response.data;
                            showNews(news);
                        } else {
                            CommonDetails1Activity.this.w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Records history with type 1. The label is newsTypeName, or the numeric newsType as text when
     * the name is empty, so type 3 gives "3". The history title is read from the news field, which
     * loadNews has already set to this same object.
     */
    public void showNews(NewsBean news) {
        recordHistory(contentId, 1, TextUtils.isEmpty(news.newsTypeName)
                ? news.newsType + "" : news.newsTypeName,
                "/pagesC/look/common-kp-details/common-kp-details?id=" + contentId,
                this.news.title);
        tv_name.setText("示例教育");
        tv_title.setText(news.title);
        tv_time.setText(RequestSigner.formatDate(d_2.a(news.releaseTime)));
        tv_c_time.setText("编辑于" + d_2.j(d_2.a(news.releaseTime).getTime())
                + "·著作权归平台和作者所有");
        web_view.loadDataWithBaseURL(null, wrapHtml(news.contents), "text/html", "utf-8", null);
        relevantAdapter.i(news.relevantContentList);
        // Returning true consumes every long press, which suppresses the WebView's default
        // long-press behaviour; only image hits open the save dialog.
        web_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = web_view.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(g);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The downloaded path is handed to imageSaveHandler, which does the
                            // gallery insert and the toast on the thread that created it.
                            ImageDownloader.download(result.getExtra(), new ImageDownloader.DownloadCallback() {
                                @Override
                                public void onDownloaded(String path) {
                                    Message message = Message.obtain();
                                    message.obj = path;
                                    imageSaveHandler.sendMessage(message);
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
                return true;
            }
        });
    }

    @Override
    public void share() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        if (news == null) {
            return;
        }
        WxShareHelper.getInstance().shareMiniProgram(g,
                "/pagesC/look/common-kp-details/common-kp-details?id=" + contentId,
                news.title);
    }

    /**
     * The related-list adapter exists before loadNews, so showNews always has one to fill. Each
     * ReloadEvent refreshes collection state, and logged-in users also get an immediate refresh.
     */
    @Override
    public void onPause2() {
        setContentType(1);
        pageTitle = "详情";
        relevantAdapter = new CommonDetailsNewsAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(relevantAdapter);
        loadNews();
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }
    }

    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        // The poster path uses news.id rather than contentId, so news must already be loaded.
        PosterPreviewDialog dialog = new PosterPreviewDialog(this,
                "/pagesC/look/common-kp-details/common-kp-details?id=" + news.id,
                news, 3, 2);
        dialog.show();
        // A TimedDismissDialog is shown right after the poster dialog.
        new TimedDismissDialog(g).show();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, and
     * handleMessage runs there. msg.obj must be a file path string.
     */
    Handler imageSaveHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = (String) msg.obj;
            String[] names = path.split("/");
            // The file name is the last path segment, so "/storage/pics/a.jpg" gives "a.jpg".
            String fileName = names[names.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
            Toast.makeText(g, "图片保存图库成功", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public int getLayoutId() {
        return 2131558464;
    }

    @Override
    public boolean x() {
        return true;
    }
}
