/*
 * Shows a near-full-width (96%) centered dialog with a title, the last dictation accuracy, and two
 * options reported to ScoreOptionListener as 1 or 2. The back key and outside taps are disabled,
 * so the only ways out are the two options, each of which dismisses after notifying. Title and
 * score are public fields but are read only once, during construction.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WritingScoreDialog extends Dialog {

    private View rootView;
    private ScoreOptionListener listener;
    public String title;
    public String score;

    public WritingScoreDialog(Context context, String title, String score) {
        super(context, 2131951816);
        this.title = title;
        this.score = score;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(2131951818);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a 1080 px wide display gives (int)(1080 * 0.96) = 1036 px.
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.96);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        this.setCanceledOnTouchOutside(false);
        // With no close view, the dialog can end only through one of the two options.
        this.setCancelable(false);
    }

    public interface ScoreOptionListener {
        public void onOptionSelected(int index);
    }

    private void onFirstOptionClicked(Unit clickEvent){
        if (listener != null) {
            // 1 always means the first_option view and 2 the second_option view.
            listener.onOptionSelected(1);
        }
        this.dismiss();
    }

    private void onSecondOptionClicked(Unit clickEvent){
        if (listener != null) {
            listener.onOptionSelected(2);
        }
        this.dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(2131558920, null);

        TextView firstOption = rootView.findViewById(R.id.first_option);
        TextView title_tv = rootView.findViewById(R.id.tv_name);
        TextView score_tv = rootView.findViewById(R.id.tv_rate);
        TextView secondOption = rootView.findViewById(R.id.second_option);
        title_tv.setText(title);
        // The score is appended exactly as given, so the caller supplies any unit such as a
        // percent sign; a null score prints as "null".
        score_tv.setText("上次听写正确率：" + score);

        RxView.clicks(firstOption).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onFirstOptionClicked(aVoid));
        RxView.clicks(secondOption).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onSecondOptionClicked(aVoid));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(ScoreOptionListener listener) {
        this.listener = listener;
    }
}
