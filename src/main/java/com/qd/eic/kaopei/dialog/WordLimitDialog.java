/*
 * Shows a full-width bottom sheet holding a feedback text box and a label that counts the
 * characters typed; callers read the text through the public input field or getInput().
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.qd.eic.kaopei.R;

public class WordLimitDialog extends Dialog {
    private View view;
    public  EditText input;
    public TextView counter;

    public WordLimitDialog(Context context) {
        super(context, R.style.dialog);
        initView();
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialogStyleBottom);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Full display width, with no margin.
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();//宽
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高
        win.setAttributes(lp);
    }

    private void initView() {
        view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_feedback, null);
        input=view.findViewById(R.id.deedEd);
        counter=view.findViewById(R.id.counterTv);
        input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Empty text shows "已输入0/500字". Up to 300 characters the label follows the length,
            // e.g. 120 characters gives "已输入120/500字". Above 300 the method returns early, so the
            // label keeps the last value it showed.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    counter.setText("已输入0/500字");
                } else {
                    if (s.length() > 300) {
                        return;
                    }
                    counter.setText("已输入" + s.length() + "/500字");

                }
            }
        });
        //去掉window默认背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before setContentView, since Android rejects feature requests after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(view);

    }
    public EditText getInput(){
        return input;
    }
}
