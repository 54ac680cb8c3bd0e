/*
 * Assessment entry screen: it loads a banner image into a ratio-aware image view. On a throttled
 * tap of the button, it builds an assessment address from the current UserInfo and passes it on
 * together with WebViewActivity.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class AbilityEvaluationActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;

    @BindView(R.id.tv_btn)
    TextView tv_btn;


    @Override
    public void onDone() {
        pageTitle= "参与人才能力测评";

        Glide.with(g)
                .asBitmap()
                .load("https://img.edu-portal.example/img/f46169263bcf4d55be1cf63898e44ad1")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        // keep the image's height/width ratio
                        float rat = (float) (resource.getHeight()*1.0 / (resource.getWidth() * 1.0));

                        iv_icon.setRat(rat);

                        iv_icon.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_ability_evaluation;
    }

    @Override
    public void k() {
        super.k();
        // Keeps BaseActivity's k() work before adding this button's click stream.
        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onBackClick(click));
    }


    private void onBackClick(Unit click) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String targetCountry = userInfo.targetCountry;
        // replace removes every occurrence of "中国", so "中国英国" becomes "英国"; a null country becomes
        // an empty parameter.
        if (targetCountry != null) {
            targetCountry = targetCountry.replace("中国", "");
        } else {
            targetCountry = "";
        }
        // Values are appended as they are; a null String field appends the text "null". name falls
        // back to nickName when realName is null or empty, userType is "2" only when isEicEmpe is
        // set, and timestamp is in whole seconds, so 1700000000999 ms gives 1700000000.
        String url = new StringBuilder()
                .append("https://assess.edu-portal.example/assess/transfers?fromSystem=2&mobilePhone=")
                .append(userInfo.mobile)
                .append("&counselorEmail=")
                .append(userInfo.email)
                .append("&fromAppUserId=")
                .append(userInfo.id)
                .append("&inviteId=&name=")
                .append(TextUtils.isEmpty(userInfo.realName) ? userInfo.nickName : userInfo.realName)
                .append("&purposeCountry=")
                .append(targetCountry)
                .append("&userType=")
                .append(userInfo.isEicEmpe ? "2" : "1")
                .append("&channelCode=lx_app_seo&unionId=")
                .append(userInfo.unionId)
                .append("&timestamp=")
                .append(System.currentTimeMillis() / 1000).toString();


        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(WebViewActivity.class);
        // The built url goes to f() under the key "id".
        navigator.f("id", url);
        navigator.b();

    }
}
