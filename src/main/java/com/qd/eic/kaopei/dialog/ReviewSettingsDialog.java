/*
 * Full-width bottom sheet for review settings. The mode passed to the constructor picks which
 * controls appear and which stored count the seek bar starts from. The seek bar and the paraphrase
 * toggle update the times and paraphraseEnabled fields. Save hands both values to the
 * ReviewSettingsListener before dismissing, while close dismisses without reporting.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.c.a;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReviewSettingsDialog extends Dialog {
    private Context context;
    private View rootView;
    /**
     * 0 shows the times controls with the unit-review texts, 1 shows the times controls and the
     * paraphrase toggle, and any other value only makes the paraphrase toggle visible.
     */
    int mode;
    /**
     * Repetition count: the seek bar maps progress 0 to 3 onto 2 to 5.
     */
    int times;
    boolean paraphraseEnabled = false;

    private ReviewSettingsListener listener;

    public ReviewSettingsDialog(Context context, int arg) {
        super(context, R.style.ShareDialog);
        this.context = context;
        // mode must be set before initViews, which branches on it.
        this.mode = arg;
        initViews();
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }



    private void onCloseClick(Unit unit) {
        dismiss();
    }

    /**
     * Reports the current field values whether or not the user changed anything; without a
     * listener it just dismisses.
     */
    private void onSaveClick(Unit unit) {
        if (listener != null) {
            listener.onSettingsChanged(paraphraseEnabled,times);
        }
        dismiss();
    }

    /**
     * Flips the field and mirrors it in the view's selected state, so each tap alternates between
     * on and off.
     */
    private void onParaphraseClick(final ImageView imageView,Unit unit) {
        paraphraseEnabled = !paraphraseEnabled;
        imageView.setSelected(paraphraseEnabled);
    }


    private void initViews() {
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_review_settings, null);
        TextView titleView = rootView.findViewById(R.id.tv_title);
        TextView descriptionView = rootView.findViewById(R.id.tv_description);
        TextView reviewLabelView = rootView.findViewById(R.id.tv_review_label);
        ImageView closeView = rootView.findViewById(R.id.iv_image);
        ImageView paraphraseView = rootView.findViewById(R.id.iv2);
        TextView timesView = rootView.findViewById(R.id.tv_price);
        TextView saveView = rootView.findViewById(R.id.tv_save);
        LinearLayout timesLayout = rootView.findViewById(R.id.layout_times);
        RelativeLayout paraphraseLayout = rootView.findViewById(R.id.layout_paraphrase);


        SeekBar seekBar = rootView.findViewById(R.id.seekbar);
        // With max 3 and times = progress + 2, the seek bar covers counts 2 through 5.
        seekBar.setMax(3);
        // Read in every mode, so save reports this value even in mode 0, where the toggle is
        // hidden.
        paraphraseEnabled = a.c(context).b("paraphrase",false);
        if (mode == 0) {
            times = a.c(context).d("consolidateTimes",2);
            descriptionView.setText("抗遗忘复习Unit巩固次数");
            titleView.setText("每个单元复习次数");
            timesView.setText(Html.fromHtml("<font color=\"#006eeb\">" + times + "</font>次"));
            // Progress is times minus 2, so a stored 4 gives progress 2. SeekBar clamps values
            // outside 0 to 3, but the times field keeps the stored count until the user drags.
            seekBar.setProgress(times - 2);
            reviewLabelView.setVisibility(View.VISIBLE);
            timesLayout.setVisibility(View.VISIBLE);
            paraphraseLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            times = a.c(context).d("wrongTimes",2);
            paraphraseLayout.setVisibility(View.VISIBLE);
            timesLayout.setVisibility(View.VISIBLE);
            seekBar.setProgress(times - 2);
            timesView.setText(Html.fromHtml("正确作答<font color=\"#006eeb\">" + times + "</font>次"));
            paraphraseView.setSelected(paraphraseEnabled);
        } else {
            paraphraseLayout.setVisibility(View.VISIBLE);
            paraphraseView.setSelected(paraphraseEnabled);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the end of a drag updates times and the label, so intermediate progress
                // changes are ignored; releasing at progress 1 sets times to 3.
                times = seekBar.getProgress() + 2;
                String charSequence = "<font color=\"#006eeb\">" + times + "</font>次";
                // Mode 1 wraps the count in its correct-answer text, and other modes show the bare
                // count.
                if (mode == 1) {
                    charSequence = "正确作答<font color=\"#006eeb\">" + times + "</font>次";
                }
                timesView.setText(Html.fromHtml(charSequence));
            }

        });

        RxView.clicks(closeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCloseClick);
        RxView.clicks(saveView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSaveClick);
        // The lambda passes the view along so that the handler can flip its selected state.
        RxView.clicks(paraphraseView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onParaphraseClick(paraphraseView, v));
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(ReviewSettingsListener listener) {
        this.listener = listener;
    }

    public interface ReviewSettingsListener {
        void onSettingsChanged(boolean paraphraseEnabled,int times);
    }
}
