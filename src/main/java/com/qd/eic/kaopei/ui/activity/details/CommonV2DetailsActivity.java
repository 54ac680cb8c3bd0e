/*
 * Shows one article from the abroad-news detail endpoint. loadNews fetches it by contentId; on
 * success it stores the bean in news, calls setContentType(7), and then showNews fills the header,
 * WebView body and related-items adapter. onPause2 creates the adapter before loading, because
 * showNews writes into it. Long-pressing an image offers a download whose callback posts the path
 * to messageHandler, which adds the file to the system gallery. share and showPoster require login
 * and read the stored news.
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
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

import java.io.FileNotFoundException;

public class CommonV2DetailsActivity extends BaseDetailsActivity {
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
     * Created in onPause2 and filled by showNews from news.relevantContentList.
     */
    CommonDetailsNewsAdapter newsAdapter;
    /**
     * Set from response.data on a successful load; showNews reads its title through this field.
     */
    NewsBean news;

    public void loadNews(){
        ApiClient.getApi().getAbroadNewsDetails(contentId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<NewsBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        // An error whose a() code is 1 gets a fixed message; any other code has
                        // the error message appended. Both branches then finish the activity.
                        if (error.a() == 1){
                            w().c("无网络连接");
                        }else {
                            w().c("请求错误"+error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<NewsBean> response) {
                        // On success, setContentType(7) runs before showNews. On succ false,
                        // response.msg goes to w().c and the page closes.
                        if(response.succ){
                            news = response.data;
                            setContentType(7);
                            showNews(response.data);
                        }else{
                            w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    public void showNews(NewsBean news){
        // The history category falls back to newsType as text when newsTypeName is empty; for
        // example, newsType 5 with no name records "5". The recorded path uses the common-details
        // page with contentId.
        recordHistory(contentId, 1,  TextUtils.isEmpty(news.newsTypeName) ? news.newsType + "" : news.newsTypeName, "/pages/look/childPage/common-details/common-details?id=" + contentId, this.news.title);
        tv_name.setText("示例学堂");
        tv_title.setText(news.title);
        tv_time.setText(RequestSigner.formatDate(d_2.a(news.releaseTime)));
        // The second date line renders the millisecond value of the parsed releaseTime through
        // d_2.j, with fixed text on both sides.
        tv_c_time.setText("编辑于"+d_2.j(d_2.a(news.releaseTime).getTime())+"·著作权归平台和作者所有");
        // A null base URL makes the page about:blank, so relative links in the wrapped contents
        // are not resolved against a server.
        web_view.loadDataWithBaseURL(null, wrapHtml(news.contents), "text/html","utf-8", null);

        newsAdapter.i(news.relevantContentList);


        // This listener replaces any earlier one each time showNews runs.
        web_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                int type = result.getType();

                // Only image and image-in-link hits open the dialog; for those types getExtra()
                // carries the image URL.
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    //创建保存图片的对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The hit result captured at press time provides the URL once the user
                            // confirms.
                            ImageDownloader.download(result.getExtra(), new ImageDownloader.DownloadCallback(){

                                @Override
                                public void onDownloaded(String url) {
                                    // A long toast reports the download before the path is handed
                                    // to messageHandler for the gallery insert.
                                    Toast.makeText(context, "下载完成", Toast.LENGTH_LONG).show();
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
                // Returning true consumes every long press, so the WebView's default long-press
                // handling never runs.
                return true;
            }
        });
    }

    /**
     * It is built with the no-argument constructor during activity creation, so messages run on
     * the main thread's looper.
     */
    Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = (String) msg.obj;

            String fileName = "";
            // The last "/" segment becomes the gallery title; "/sdcard/dl/p.png" gives "p.png".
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
        // A signed-out user is routed to login instead of sharing. Otherwise the mini-program path
        // and news.title are passed to the share helper.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(context, LoginActivity.class);
        } else {
            WxShareHelper.getInstance().shareMiniProgram(context, "/pages/look/childPage/common-details/common-details?id=" + contentId, this.news.title);
        }
    }

    @Override
    public void onPause2() {
        pageTitle = "详情";
        // The adapter must exist before loadNews, because a successful response passes related
        // items to it.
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
            // The dialog is given the mini-program path built from news.id, the stored bean and 2,
            // and is then shown.
            ImageSaveDialog dialog = new ImageSaveDialog(context);
            dialog.loadImage("/pages/look/childPage/common-details/common-details?id=" + news.id, this.news, 2);
            dialog.show();
        }
    }
}
