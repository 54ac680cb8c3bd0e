/*
 * Presents a privacy consent dialog that back press and outside taps cannot close, so the user
 * must pick one of its two buttons. Two clickable spans in the notice text open the user agreement
 * screen and a web page for the privacy policy. Declining finishes the hosting activity. Agreeing
 * dismisses the dialog, notifies the optional listener and then stores isShowIntro as false.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.j.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.ui.activity.user.RuleServiceActivity;

/**
 * 同意隐私政策弹窗
 */
public class PrivacyPolicyDialog extends Dialog {
    private Context context;
    private View contentView;
    AgreeListener listener;

    /**
     * context must be an Activity, because both the cancel button and the privacy span cast it to
     * one.
     */
    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // With both flags off, back press and outside taps do nothing, leaving the two buttons as
        // the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_privacy_policy, null);
        TextView tvContent = contentView.findViewById(R.id.tvContent);
        TextView tvCancel = contentView.findViewById(R.id.btnCancel);
        TextView tvConfirm = contentView.findViewById(R.id.btnConfirm);
        ClickableSpan clickableSpanUserAgreement =  new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                view.setBackgroundColor(Color.TRANSPARENT);
                // Opens RuleServiceActivity through the shared Navigator instance, using the
                // dialog's context.
                com.qd.eic.kaopei.helper.Navigator.getInstance().navigateTo(context, RuleServiceActivity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Base styling is applied first and the colour and underline are set afterwards,
                // so these overrides win.
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(context.getResources().getColor(R.color.bg_blue));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                view.setBackgroundColor(Color.TRANSPARENT);
                // The router calls run in a fixed order, with b() last, after WebViewActivity and
                // the "id" value holding the policy page URL have been passed in.
                a router = a.c((Activity) context);
                router.g(WebViewActivity.class);
                router.f("id", "https://m.privacy-site.example/Special/kpwxapp/ibkysxy.html");
                router.b();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(context.getResources().getColor(R.color.bg_blue));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        String content = "感谢您选择明远学习帮！\n" +
                "\n" +
                "我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您进入首页前，请务必审慎阅读《明远学习帮用户协议》、《明远学习帮隐私保护政策》中所有条款，同意并接受全部条款后即可开始使用我们的产品和服务。";
        SpannableString spannableString = new SpannableString(content);
        // Offsets 60–71 and 72–85 are hard-coded character indexes into content, with the end
        // index exclusive, so changing any wording earlier in the string shifts which characters
        // become links.
        spannableString.setSpan(clickableSpanUserAgreement, 60, 71, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpanPrivacyPolicy, 72, 85, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvContent.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not dispatch taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Declining closes the whole hosting activity, not just the dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss happens before onAgree, and the flag is saved only after the listener
                // returns, so a listener that throws skips the save.
                dismiss();
                if(listener!=null){
                    listener.onAgree();
                }
                // 保存标记
                cn.droidlover.xdroidmvp.c.a.c(context).g("isShowIntro", Boolean.FALSE);
            }
        });


        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    public interface AgreeListener{
        void onAgree();
    }

    @Override
    public void show() {
        super.show();
    }
}
