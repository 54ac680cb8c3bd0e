/*
 * Press-and-hold recording dialog that runs oral evaluation through the Tencent TAI SDK against a
 * fixed reference text. Pressing the record icon creates the evaluator once, shows the loading
 * indicator and calls startEvaluation. startEvaluation configures the session and audio path,
 * starts recording, and starts a CountdownTimer whose ticks write elapsedSeconds into statusView.
 * Releasing cancels the timer and stops recording. When the SDK delivers final data, the
 * registered EvaluationListener receives the audio path and elapsedSeconds, and the dialog closes.
 */
package com.qd.eic.kaopei.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.f.d_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.tencent.taisdk.TAIError;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationData;
import com.tencent.taisdk.TAIOralEvaluationListener;
import com.tencent.taisdk.TAIOralEvaluationParam;
import com.tencent.taisdk.TAIOralEvaluationRet;
import com.tencent.taisdk.TAIRecorderParam;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.UUID;

public class SpeechEvaluationDialog extends Dialog {
    EvaluationListener evaluationListener;
    private View contentView;
    private TAIOralEvaluation evaluator;
    private CountdownTimer timerTask;
    /**
     * Counts timer ticks over the dialog's lifetime. Its value when final data arrives is reported
     * to the listener.
     */
    int elapsedSeconds = 0;
    TextView statusView;
    AVLoadingIndicatorView loadingView;
    Context context;
    /**
     * Reused across presses, so successive recordings share one session and one audio file name
     * unless a fresh id is requested.
     */
    String sessionId;

    /**
     * initViews runs before window sizing; it requests the no-title feature itself, before its own
     * setContentView call.
     */
    public SpeechEvaluationDialog(Context context) {
        super(context, R.style.Style_FullScreen);
        this.context=context;
        initViews();
        Window window = getWindow();
        window.setWindowAnimations(R.style.my_dialog_anim);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.gravity = Gravity.CENTER;
        // For example, a 1080-pixel-wide display gives (int)(1080 * 0.85) = 918 pixels of dialog
        // width.
        wl.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        wl.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

    }

    /**
     * Returns true for every event, which consumes the gesture so the matching ACTION_UP is
     * delivered to this listener.
     */
    private boolean onTouch(TextView view, ImageView imageView, View view1, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下
                // The evaluator is created lazily on the first press and kept for later presses.
                if (evaluator == null) {
                    evaluator = new TAIOralEvaluation();
                }
                loadingView.setVisibility(View.VISIBLE);
                view.setText("松开结束");
                imageView.setImageResource(R.drawable.img_recording);
                // false keeps the current sessionId unless it is still empty.
                startEvaluation(false);
                break;
            case MotionEvent.ACTION_UP: // 松开
                // Cancelling stops the tick count at release, so elapsedSeconds reflects how long
                // the icon was held.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                // Final results arrive later through onFinalEvaluationData.
                evaluator.stopRecordAndEvaluation();
                break;
        }
        return true;
    }

    /**
     * Timer callbacks. startTimer sets tickOnMainThread and stopOnMainThread, so onTick can write
     * to statusView directly.
     */
    private class TimerTick implements CountdownTimer.CountdownListener {
        @Override
        public void onStop() {
            if (timerTask != null) {
                timerTask.cancel();
            }
        }

        @Override
        public void onTick() {
            // Post-increment: the first tick passes 0 to d_2.n and leaves the counter at 1.
            statusView.setText(d_2.n(elapsedSeconds++));
        }

        @Override
        public void onStart() {

        }
    }

    private void startTimer() {
        // Cancels any earlier timer so only one ticks at a time.
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new CountdownTimer();
        timerTask.tickOnMainThread = true;
        timerTask.stopOnMainThread = true;
        timerTask.start(6000, 1, new TimerTick());
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_speech_evaluation, null);
        statusView = contentView.findViewById(R.id.tv_rec_status);
        TextView textView = contentView.findViewById(R.id.tv_rec_hint);
        ImageView imageView = contentView.findViewById(R.id.img_rec);
        loadingView =contentView.findViewById(R.id.loading_view);
        // The touch listener, rather than a click listener, separates press from release.
        imageView.setOnTouchListener((view, motionEvent) -> onTouch(textView,imageView,view,motionEvent));
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }
    public interface EvaluationListener{
        /**
         * 完成语音测评
         * @param path   音频地址
         * @param seconds 时间
         */
        void onEvaluated(String path, int seconds);

    }

    public void setListener(EvaluationListener evaluationListener) {
        this.evaluationListener=evaluationListener;
    }
    String audioPath;
    /**
     * Requires evaluator to be non-null, which onTouch ensures. The SDK listener is replaced on
     * every call.
     */
    public void startEvaluation(boolean isFirst) {

        TAIOralEvaluationParam param = new TAIOralEvaluationParam();
        evaluator.setListener(new TAIOralEvaluationListener() {
            @Override
            public void onEvaluationData(TAIOralEvaluationData taiOralEvaluationData, TAIOralEvaluationRet taiOralEvaluationRet) {

            }

            @Override
            public void onEvaluationError(TAIOralEvaluationData data, TAIError error) {
                Log.e("aaa","fell");
            }

            @Override
            public void onFinalEvaluationData(TAIOralEvaluationData taiOralEvaluationData, TAIOralEvaluationRet taiOralEvaluationRet) {
                Log.e("aaa","success");
                // The listener is optional; the dialog is dismissed even when none is set.
                if(evaluationListener!=null){
                    evaluationListener.onEvaluated(audioPath, elapsedSeconds);
                }
                dismiss();
            }

            @Override
            public void onVolumeChanged(int i) {

            }

            @Override
            public void onEndOfSpeech(boolean b) {

            }
        });

        param.context = context;

        // A new UUID is made when isFirst is true or no id exists yet. A first press with isFirst
        // false therefore still gets one, because sessionId starts empty.
        if (isFirst||TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }
        param.sessionId = sessionId;
        param.appId = "YOUR_APP_ID";
        param.secretId = "YOUR_SECRET_ID";
        param.secretKey = "YOUR_SECRET_KEY";
        param.workMode = 0;
        param.evalMode = 3;
        param.storageMode = 1;
        param.fileType = 3;
        param.refText =  "how are you";
        // The file goes in the app's private files directory under the session id, for example
        // filesDir + "/" + uuid + ".mp3". A reused session writes to the same path.
        audioPath = context.getFilesDir() + "/" + param.sessionId + ".mp3";
        param.audioPath = audioPath;


        if (param.workMode == 0) {
            param.timeout = 5;
            param.retryTimes = 5;
        } else {
            param.timeout = 30;
            param.retryTimes = 0;
        }

        TAIRecorderParam recorderParam = new TAIRecorderParam();
        recorderParam.vadEnable = true;
        evaluator.setRecorderParam(recorderParam);
        evaluator.startRecordAndEvaluation(param);
        // The timer starts only after recording has been asked to begin.
        startTimer();
    }
}
