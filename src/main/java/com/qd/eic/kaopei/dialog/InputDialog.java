/*
 * Lets the user type text in a bottom-anchored, full-width, match-parent-height dialog and passes
 * non-empty text to InputCallback.onTextSubmitted before closing. A TextWatcher keeps a
 * character-count label updated while the user types. Submit and cancel clicks are each throttled
 * to one per second. Both constructors run the same steps, so any setup change must be made in
 * each.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ToastUtils;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 文字输入
 */
public class InputDialog extends Dialog {

    private View rootView;
    /**
     * Package-private and read only when submit is tapped, so setListener can be called any time
     * before that.
     */
    InputCallback listener;
    /**
     * initView needs this for the submit drawable and the empty-input toast, so it is assigned
     * before initView runs.
     */
    Context context;

    public InputDialog(Context context) {
        super(context, 2131951816);
        this.context = context;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public interface InputCallback{
        public void onTextSubmitted(String content);
    }

    /**
     * 输入提交
     */
    private void submitText(EditText editText, Unit clickEvent){
        // Without a listener, a submit tap does nothing at all: there is no check, no toast, and
        // the dialog stays open.
        if (listener != null){
            // Only a zero-length entry is refused; whitespace-only text such as "  " passes and is
            // submitted.
            if (TextUtils.isEmpty(editText.getText().toString())){
                ToastUtils.showToast(context, "请输入练习内容");
                return;
            }
            listener.onTextSubmitted(editText.getText().toString());
            // Dismissal follows only a successful submit, so an empty entry leaves the dialog open
            // for another try.
            this.dismiss();
        }
    }

    private void onCancelClicked(Unit clickEvent){
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558941, null);

        EditText editText = rootView.findViewById(R.id.et);
        TextView content = rootView.findViewById(R.id.content);
        TextView submit = rootView.findViewById(R.id.submit);
        submit.setBackground(context.getDrawable(2131230835));
        TextView cancel = rootView.findViewById(R.id.cancel);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label tracks the length up to 140: typing "hello" gives 已输入5字. Past 140
                // characters the label keeps its last value rather than updating.
                if (TextUtils.isEmpty(s)){
                    content.setText("已输入0字");
                }else if (s.length() > 140){
                    return;
                }else{
                    content.setText("已输入" + s.length() +"字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // editText is captured by the lambda, so submitText reads the text present at click time.
        RxView.clicks(submit).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(aVoid -> submitText(editText, aVoid));
        RxView.clicks(cancel).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onCancelClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(InputCallback listener) {
        this.listener = listener;
    }

    // 第二个参数不参与任何设置
    public InputDialog(Context context, int theme) {
        super(context, 2131951816);
        this.context = context;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
