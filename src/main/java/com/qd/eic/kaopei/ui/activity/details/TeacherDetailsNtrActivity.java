/*
 * Shows one teacher's detail page. onDone reads the "id" extra and calls loadTeacherDetails, which
 * fetches that teacher through ApiClient. On status 0, bindTeacherInfo puts ntr_title into
 * tv_title and renders ntr_content as HTML in web_view. A request error or a non-zero status
 * closes the activity, so the page does not stay open without data. teacherInfo is set only from a
 * successful response, and it is set just before bindTeacherInfo reads it.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKInfoResponse;
import com.qd.eic.kaopei.model.TeacherListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.R;

public class TeacherDetailsNtrActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;

    /**
     * Comes from the "id" intent extra in onDone. It is null if that extra is absent, and it is
     * passed to the request as it is.
     */
    String teacherId;
    TeacherListBean teacherInfo;

    public void loadTeacherDetails() {

        ApiClient.getApi()
                .getTeacherInfo(teacherId)
                .compose(h_2.<OKInfoResponse<TeacherListBean>>b())
                .compose(h_2.<OKInfoResponse<TeacherListBean>>h())
                .compose(LoadingTransformer.<OKInfoResponse<TeacherListBean>>applyLoading(context))
                .compose(this.<OKInfoResponse<TeacherListBean>>r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKInfoResponse<TeacherListBean>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 exception) {
                        // Error code 1 shows the no-network message. Any other code shows a
                        // request-error message with the exception's message appended. Both paths
                        // then close the page.
                        if (exception.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + exception.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKInfoResponse<TeacherListBean> response) {
                        // Only status 0 counts as success. Any other status closes the page
                        // without showing a message.
                        if (response.status == 0) {
                            teacherInfo = response.info;
                            bindTeacherInfo();
                        } else {
                            finish();
                        }
                    }
                });
    }

    public void bindTeacherInfo() {
        tv_title.setText(teacherInfo.ntr_title);
        // The content goes through RequestSigner.toHtml before loading. With a null base URL,
        // relative links in it have no base to resolve against.
        web_view.loadDataWithBaseURL(null, RequestSigner.toHtml(teacherInfo.ntr_content), "text/html", "utf-8", null);
    }

    @Override
    public void onDone() {
        pageTitle = "新师界详情";
        teacherId = getIntent().getStringExtra("id");
        loadTeacherDetails();
    }

    @Override
    public int getLayoutId() {
        return 2131558589;
    }
}
