/*
 * Shows one push-content record as a title plus an HTML body. onDone sets the page title, reads
 * the record id from the intent's "id" extra and then calls loadDetail, which fetches the record
 * with the user's token. A reply with succ true is stored in detail and rendered by showDetail. A
 * false succ, or a call to d, shows a message through w().c and closes the screen with finish.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.MyPushContentBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.R;

public class ContractDetailsActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    MyPushContentBean detail;
    String contractId;
    public void loadDetail() {
        ApiClient.getApi().getPushContent( UserManager.getInstance().getToken(),contractId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.<OKDataResponse<MyPushContentBean>>applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<MyPushContentBean>>() {


                    @Override
                    protected void d(e_2 e) {

                        // 1 表示无网络连接
                        if (e.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        // Both error branches close the activity, so no blank detail page is left
                        // open.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<MyPushContentBean> result) {
                        if (result.succ) {
                            detail = result.data;
                            showDetail();
                        } else {
                            w().c(result.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Wraps the content in a page whose viewport meta fits the device width and whose CSS caps
     * images at 100% width; e.g. "<p>Hi</p>" becomes the head, then "<p>Hi</p></body></html>".
     * Content is inserted as is, and a null content is appended by StringBuilder as the text null.
     */
    public String buildHtml(String content) {
        String css = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style>"
                + "</head><body>";
        String body = content;
        String end = "</body></html>";
        StringBuilder sb = new StringBuilder();
        sb.append(css);
        sb.append(body);
        sb.append(end);
        return sb.toString();
    }

    public void showDetail(){
        tv_title.setText(detail.title);
        web_view.loadDataWithBaseURL(null, buildHtml(detail.content), "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        return 2131558469;
    }

    @Override
    public void onDone() {
        pageTitle="我的服务资料";

        // contractId has to be set before loadDetail runs, because loadDetail sends it with the
        // token.
        contractId=getIntent().getStringExtra("id");
        loadDetail();
    }

}
