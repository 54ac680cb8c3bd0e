/*
 * Presents a fixed HTML explanation of a points reward scheme in a centered dialog that neither
 * the back key nor an outside tap can close. The close view dismisses it, and tapping the rule
 * text opens RuleCoinActivity while leaving the dialog up. The submit view replaces the dialog
 * with an ImageSaveDialog. The context must be an Activity, because the rule tap casts it to one.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.j.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.mall.RuleCoinActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RuleCoinDialog extends Dialog {

    private View rootView;
    private Context context;

    public RuleCoinDialog(Context context) {
        super(context, 2131951816);
        this.context = context;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Together with setCancelable(false), this leaves the three views as the only ways to act
        // on or leave the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    private void onCloseClicked(Unit clickEvent) {
        this.dismiss();
    }

    private void onRuleClicked(Unit clickEvent) {
        // Throws ClassCastException if the dialog was created with a non-Activity context, such as
        // the application context.
        a navigator = a.c(((Activity) context));
        navigator.g(RuleCoinActivity.class);
        // This dialog is not dismissed here, so it is still showing when the user returns.
        navigator.b();
    }

    private void onShareClicked(Unit clickEvent) {
        ImageSaveDialog saveDialog = new ImageSaveDialog(context);
        saveDialog.loadImage("/pagesB/share/shared", "", 13);
        // The save dialog is shown first and then this one is dismissed, leaving only the save
        // dialog on screen.
        saveDialog.show();
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558944, null);

        TextView close = rootView.findViewById(R.id.cancel);
        TextView rule = rootView.findViewById(R.id.rule);
        TextView share = rootView.findViewById(R.id.submit);

        // Html.fromHtml turns the font, underline and br tags into styled spans. The whole text,
        // including the underlined tail, sits in one view, so a tap anywhere on it triggers
        // onRuleClicked.
        rule.setText(Html.fromHtml("您可以通过【生成推荐海报】的海报图片请好友注册i远航，您推荐的好友注册后，远航留学会有专人与其联系，核实留学意向，如您推荐的客户确认有留学意向，您可以在积分页面领取<font color=\"#ffa000\"> 50积分</font>奖励，如果您的好友成功办理远航留学服务，您还可以获取<font color=\"#ffa000\"> 100积分</font>奖励。<br/><br/>温馨提示：<br/>您现在还不是远航留学签约用户，<font color=\"#ffa000\"> 如果是签约用户还可以获得额外的远航币奖励哦。</font><u><font color=\"#0066ff\">查看详情></font></u>"));
        RxView.clicks(close).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCloseClicked(aVoid));
        RxView.clicks(rule).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onRuleClicked(aVoid));
        RxView.clicks(share).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onShareClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }
}
