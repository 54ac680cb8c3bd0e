/*
 * Drives an invite-friends screen. onDone sets the title and rule text, attaches a
 * RecommendAdapter to the list, loads a header image and starts two server requests, one for the
 * recommendation list and one for share status. Both requests send the user token through the same
 * chain of transformers and change views only when the response reports success. Their error
 * callbacks are empty, so a failure leaves the views as laid out. Separately, k wires five buttons
 * through RxView with a one-second throttleFirst; the buttons lead to other screens, an image
 * dialog, or a share that first checks login.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.RecommendAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.RatImageLoader;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.RecommendBean;
import com.qd.eic.kaopei.ui.activity.mall.ShoppingActivity;
import com.qd.eic.kaopei.ui.activity.user.RuleShareActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ShareActivity extends BaseActivity {
    /**
     * Created in onDone before loadRecommendList runs, because that request's success handler
     * passes its data straight to this adapter.
     */
    RecommendAdapter recommendAdapter;
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;

    @BindView(R.id.iv_icon_1)
    ImageView iv_icon_1;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_btn)
    TextView tv_btn;

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.tv_btn_1)
    TextView tv_btn_1;
    @BindView(R.id.tv_btn_2)
    TextView tv_btn_2;

    @BindView(R.id.tv_btn_3)
    TextView tv_btn_3;

    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    @Override
    public int getLayoutId() {
        return 2131558571;
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap fires the handler once.
        RxView.clicks(tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);

        RxView.clicks(tv_rule)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::gotoRuleShare);

        RxView.clicks(tv_btn_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::showShareDialog);

        RxView.clicks(tv_btn_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::shareAfterLoginCheck);

        RxView.clicks(tv_btn_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::shareAfterLoginCheckAlt);
    }

    private void gotoRuleShare(Unit event) {
        Navigator.getInstance().navigateTo(g, RuleShareActivity.class);
    }

    private void showShareDialog(Unit event) {
        ImageSaveDialog dialog = new ImageSaveDialog(g);
        // Uses the same page path that the two share buttons pass to shareMiniProgram, with a null
        // second argument.
        dialog.loadImage("/pagesB/share/shared", null, 21);
        dialog.show();
    }

    private void shareAfterLoginCheck(Unit event) {
        // The message is issued before the login check, so it appears on every tap, whether the
        // share then runs or the login screen opens.
        w().c("暂时无法分享");
        if (UserManager.getInstance().isLoggedIn()) {
            WxShareHelper.getInstance().shareMiniProgram(g, "/pagesB/share/shared", "");
        } else {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
        }
    }

    /**
     * Same body as shareAfterLoginCheck. The two buttons differ only in that loadShareStatus can
     * hide tv_btn_3.
     */
    private void shareAfterLoginCheckAlt(Unit event) {
        w().c("暂时无法分享");
        if (UserManager.getInstance().isLoggedIn()) {
            WxShareHelper.getInstance().shareMiniProgram(g, "/pagesB/share/shared", "");
        } else {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
        }
    }

    private void onBackClick(Unit event) {
        Navigator.getInstance().navigateTo(g, ShoppingActivity.class);
    }

    /**
     * Sets iv_icon_1 and tv_btn_3 from the server's answer. onDone calls it once, after starting
     * the list request; the two requests are independent, so either may finish first.
     */
    public void loadShareStatus() {
        ApiClient.getApi().checkShareStatus(UserManager.getInstance().getToken()).compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<String>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<String> response) {
                        // The third share button is only offered when the server accepts the request
                        if (response.succ) {
                            iv_icon_1.setImageResource(2131689783);
                            tv_btn_3.setVisibility(View.VISIBLE);
                        } else {
                            iv_icon_1.setImageResource(2131689782);
                            tv_btn_3.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onDone() {
        pageTitle = "邀请好友报名";
        tv_rule.setText("<点击查看推荐规则>");
        recommendAdapter = new RecommendAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(recommendAdapter);
        // The layout manager and adapter must be attached before this call, because the success
        // handler hands the response data directly to recommendAdapter.
        loadRecommendList();
        RatImageLoader.getInstance().loadImage(g, "https://img.study.example/img/ac8b617008af499593c828960a1a354f", iv_icon);
        loadShareStatus();
    }

    public void loadRecommendList() {
        ApiClient.getApi().getRecommendList(UserManager.getInstance().getToken()).compose(h_2.b()).compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<RecommendBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<RecommendBean>> response) {
                        // On a failed response neither view changes, so both keep the visibility
                        // given by the layout.
                        if (response.succ) {
                            // Example: a list of 3 items shows ll_view and hides iv_icon. A null
                            // or empty list does the reverse and leaves the header image as the
                            // only content.
                            ll_view.setVisibility(response.data != null && response.data.size()>0 ? View.VISIBLE : View.GONE);
                            iv_icon.setVisibility(response.data != null && response.data.size()>0 ? View.GONE : View.VISIBLE);
                            // When succ is true the data is passed on even if it is null.
                            recommendAdapter.i(response.data);
                        }
                    }
                });
    }
}
