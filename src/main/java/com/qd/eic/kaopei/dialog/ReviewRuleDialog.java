/*
 * A full-width bottom dialog that states the review rule for a given type and offers one checkbox.
 * initView picks the rule and hint text by type and renders them as HTML. It reads the initial
 * checkbox state from a.c(context) under "Word" + type and wires the close, confirm and checkbox
 * clicks with a one-second throttle. Confirm passes the current checked state to the listener and
 * dismisses, close dismisses without a call, and the dialog itself never writes the state back.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.c.a;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReviewRuleDialog extends Dialog {
    private View contentView;
    private OnConfirmListener listener;
    private Context context;
    /**
     * 0 and 1 select their own texts; any other value gets the third text.
     */
    int type;
    TextView apply;

    TextView textPrompt;

    TextView textHint;

    ImageView imgClose;

    ImageView imgChecked;

    TextView unChecked;

    LinearLayout layUnChecked;

    /**
     * Starts from the stored value in initView and flips on each checkbox click.
     */
    boolean checked = false;
    String ruleText;
    String hintText;

    public ReviewRuleDialog(Context context, int type) {
        super(context, R.style.lowDialog);
        this.context = context;
        // type must be assigned before initView, which chooses the texts and the stored key from
        // it.
        this.type = type;
        // 创建View
        initView();
        // 获得dialog的window窗口
        Window window = getWindow();
        // 设置dialog动画
        window.setWindowAnimations(R.style.bottomPullDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置dialog在例如底部
        lp.gravity = Gravity.BOTTOM;
        // 设置dialog宽度为屏幕宽度
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // 设置dialog高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }


    private void onCancelClick(Unit event) {
        dismiss();
    }

    /**
     * The listener gets the state even if it is unchanged; this dialog stores nothing.
     */
    private void onConfirmClick(Unit event) {
        if (listener != null) {
            listener.onConfirm(checked);
        }
        dismiss();
    }


    /**
     * Only flips the flag and updates the colour and icon.
     */
    private void toggleChecked(Unit event) {
        checked = !checked;
        unChecked.setTextColor(!checked ? Color.parseColor("#1a1a1a") : Color.parseColor("#006eeb"));
        imgChecked.setImageResource(!checked ? R.drawable.icon_unselect : R.drawable.icon_selected);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reviewrule, null);
        textPrompt = contentView.findViewById(R.id.textPrompt);
        textHint = contentView.findViewById(R.id.textHint);
        imgClose = contentView.findViewById(R.id.imgView);
        imgChecked = contentView.findViewById(R.id.imgChecked);
        unChecked = contentView.findViewById(R.id.textChecked);
        layUnChecked = contentView.findViewById(R.id.layUnChecked);
        apply = contentView.findViewById(R.id.btnConfirm);
        // Type 1 marks its numbers with font tags that Html.fromHtml renders in #006eeb. Type 0
        // and other types have an empty hint, so textHint shows nothing.
        if (type == 0) {
            ruleText = "将选择10个复习次数最少的Unit进行复习";
            hintText = "";
        } else if (type == 1) {
            ruleText = "将随机选择<font color=\"#006eeb\">100</font>个单词进行复习";
            hintText = "正确回答<font color=\"#006eeb\">3</font>次后错词会被自动移出";
        } else {
            ruleText = "将随机选择100个单词进行复习";
            hintText = "";
        }
        textPrompt.setText(Html.fromHtml(ruleText));
        textHint.setText(Html.fromHtml(hintText));

        // For type 1 the key is "Word1"; false is used when nothing is stored.
        checked = a.c(context).b("Word" + this.type, false);
        Log.e("aa", checked + "");
        unChecked.setTextColor(!checked ? Color.parseColor("#1a1a1a") : Color.parseColor("#006eeb"));
        imgChecked.setImageResource(!checked ? R.drawable.icon_unselect : R.drawable.icon_selected);

        // Each control passes only the first click in a one-second window.
        RxView.clicks(this.imgClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    onCancelClick(view);
                });

        RxView.clicks(this.apply)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    onConfirmClick(view);
                });

        RxView.clicks(this.layUnChecked)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    toggleChecked(view);
                });

        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }


    public interface OnConfirmListener {
        void onConfirm(boolean checked);
    }
}
