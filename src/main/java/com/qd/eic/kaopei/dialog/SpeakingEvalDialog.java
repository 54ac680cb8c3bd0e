package com.qd.eic.kaopei.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.f.d_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.helper.MediaPlayerHelper;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.Data1Bean;

import kotlin.Unit;

import java.io.File;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * Records the spoken answer to one prediction question (PredictDetails2Activity, style 1 from the
 * TOEFL twin): tap the microphone to record, tap again to stop (DialogActionConsumer forwards that
 * tap to pause), listen back, record again, or submit. Submit hands the file and its length in
 * seconds to the RecordFinishListener, which uploads it. Recording stops by itself at the limit:
 * 120 s (an IELTS part-2 answer), 60 s for style 1 (TOEFL).
 */
public class SpeakingEvalDialog extends Dialog {

    public interface RecordFinishListener {
        /**
         * @param path    the recorded file (AAC in an MPEG-4 container) in the app's cache
         * @param seconds its length in whole seconds
         */
        void onRecordFinished(String path, int seconds);
    }

    private View rootView;
    Context context;
    Data1Bean item;
    int style;
    int maxSeconds;
    private RecordFinishListener listener;
    private MediaRecorder recorder;
    private MediaPlayerHelper player;
    private CountdownTimer timer;
    DialogActionConsumer stopAction;
    boolean recording;
    long startMillis;
    boolean playing;
    int seconds;
    String audioPath;
    LinearLayout ll_record;
    LinearLayout ll_finish;
    TextView tv_time;
    TextView tv_duration;
    ImageView iv_record;
    ImageView iv_play;

    public SpeakingEvalDialog(Context context, Data1Bean item) {
        this(context, item, 0);
    }

    /**
     * The item and style must be stored before initView(), which shows the question and the limit.
     */
    public SpeakingEvalDialog(Context context, Data1Bean item, int style) {
        super(context, R.style.style_7f1300c8);
        this.context = context;
        this.item = item;
        this.style = style;
        // Style 1 gets 60 s. Every other style, including the default 0, gets 120 s.
        this.maxSeconds = style == 1 ? 60 : 120;
        // This call needs item and maxSeconds set above, because it shows the title and the limit.
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Touching outside must not throw a half-made recording away unnoticed; close is explicit.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_speaking_eval, null);

        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView tv_tip = rootView.findViewById(R.id.tv_tip);
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        TextView tv_re_record = rootView.findViewById(R.id.tv_re_record);
        TextView tv_submit = rootView.findViewById(R.id.tv_submit);
        ll_record = rootView.findViewById(R.id.ll_record);
        ll_finish = rootView.findViewById(R.id.ll_finish);
        tv_time = rootView.findViewById(R.id.tv_time);
        tv_duration = rootView.findViewById(R.id.tv_duration);
        iv_record = rootView.findViewById(R.id.iv_record);
        iv_play = rootView.findViewById(R.id.iv_play);

        tv_title.setText(item == null ? "" : item.name);
        tv_tip.setText("录音最长" + d_2.n(maxSeconds) + "，再次点击结束录音");

        // One click stream (a second RxView.clicks would replace the first listener): while
        // recording, a tap on the microphone stops it (pause), otherwise it starts a recording.
        stopAction = new DialogActionConsumer(this, ll_record, ll_finish, tv_duration, iv_play);
        RxView.clicks(iv_record).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onRecordClicked(aVoid));
        RxView.clicks(iv_play).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onPlayClicked(aVoid));
        RxView.clicks(tv_re_record).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onReRecordClicked(aVoid));
        RxView.clicks(tv_submit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onSubmitClicked(aVoid));
        RxView.clicks(iv_close).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> dismiss());
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setRecordFinishListener(RecordFinishListener listener) {
        this.listener = listener;
    }

    /**
     * The screens ask for RECORD_AUDIO before opening the dialog; it is asked again here only if
     * it has been taken away since (through the RxPermissions stand-in).
     */
    private void onRecordClicked(Unit clickEvent) {
        // While recording, the tap goes to stopAction, which ends the recording through pause().
        if (recording) {
            stopAction.accept(clickEvent);
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else if (context instanceof Activity) {
            new e.i.a.b((Activity) context).l(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                if (granted) {
                    startRecording();
                } else {
                    Toast.makeText(context, "请开启权限！", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void startRecording() {
        // Playback is stopped and the previous file deleted first, so at most one recording file
        // belongs to the dialog.
        stopPlayer();
        deleteRecording();
        // The name is stamped with the current time, for example "speaking_1700000000000.m4a", so
        // a new recording never reuses an old name.
        audioPath = new File(context.getCacheDir(), "speaking_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, format, encoder, file, prepare, start.
            // Calling a setter out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // No microphone or it is busy: nothing is recorded and the panel stays as it was.
            Log.e("SpeakingEvalDialog", "record failed", e);
            releaseRecorder();
            audioPath = null;
            Toast.makeText(context, "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The recording state is set only after start() succeeded, so a failed start leaves
        // recording false.
        recording = true;
        seconds = 0;
        // elapsedRealtime is not affected by changes to the wall clock, so the measured length
        // stays right.
        startMillis = SystemClock.elapsedRealtime();
        iv_record.setImageResource(R.drawable.img_recording);
        tv_time.setText(d_2.n(0) + "/" + d_2.n(maxSeconds));
        startTimer();
    }

    /**
     * Stops the recording and switches to the playback panel: left (the record panel) is hidden,
     * right (the playback panel) shown, label shows the length and image the play icon. Called by
     * DialogActionConsumer for the stop tap, and by the timer at the limit.
     */
    public void pause(LinearLayout left, LinearLayout right, TextView label, ImageView image, Unit clickEvent) {
        // The timer and a tap can both end the recording. Only the first call acts, and later ones
        // return here.
        if (!recording) {
            return;
        }
        // recording is cleared and the timer cancelled before stop(), so a tick arriving now
        // returns at its own guard.
        recording = false;
        cancelTimer();
        // Whole seconds, rounded: 3.6 s of speech counts as 4.
        seconds = Math.min(maxSeconds, (int) Math.round((SystemClock.elapsedRealtime() - startMillis) / 1000.0));
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured (a tap right after start): drop the file.
            Log.e("SpeakingEvalDialog", "stop failed", e);
            deleteRecording();
        }
        // The recorder is released whether stop() succeeded or threw.
        releaseRecorder();
        iv_record.setImageResource(R.mipmap.icon_ai_listen_b);
        // Anything under half a second rounds to 0 and counts as too short. The file is deleted
        // and the record panel stays.
        if (audioPath == null || seconds < 1) {
            deleteRecording();
            tv_time.setText("录音时间太短，请重新录制");
            return;
        }
        // Only a kept recording switches to the playback panel.
        left.setVisibility(View.GONE);
        right.setVisibility(View.VISIBLE);
        // Shows the length, for example "45″".
        label.setText(seconds + "″");
        image.setImageResource(R.mipmap.icon_ai_play);
    }

    private void onPlayClicked(Unit clickEvent) {
        if (audioPath == null) {
            return;
        }
        // A tap during playback stops it. The next tap plays the file from a new start.
        if (playing) {
            stopPlayer();
            return;
        }
        // One player is reused for every playback, and its listener is set again each time.
        if (player == null) {
            player = new MediaPlayerHelper();
        }
        player.setListener(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // 0 = prepared: start; 1 = finished (or failed)
                if (Integer.valueOf(0).equals(result)) {
                    player.start();
                } else {
                    playing = false;
                    iv_play.setImageResource(R.mipmap.icon_ai_play);
                }
            }
        });
        // playing is set before play() starts, so a tap while the file is still preparing stops
        // it.
        playing = true;
        iv_play.setImageResource(R.mipmap.icon_ai_pause);
        player.play(context, Uri.fromFile(new File(audioPath)));
    }

    private void onReRecordClicked(Unit clickEvent) {
        stopPlayer();
        // The old file is deleted at once. The next microphone tap makes a new one.
        deleteRecording();
        ll_finish.setVisibility(View.GONE);
        ll_record.setVisibility(View.VISIBLE);
        tv_time.setText("点击开始录音");
    }

    /**
     * The file is left in place for the listener's upload; the dialog closes after handing it
     * over.
     */
    private void onSubmitClicked(Unit clickEvent) {
        if (audioPath == null) {
            return;
        }
        stopPlayer();
        // audioPath is cleared before dismiss(), so deleteRecording there leaves the handed-over
        // file in place.
        String path = audioPath;
        audioPath = null;
        if (listener != null) {
            listener.onRecordFinished(path, seconds);
        }
        dismiss();
    }

    private void startTimer() {
        cancelTimer();
        timer = new CountdownTimer();
        // Ticks and stop run on the main thread because the tick updates views and may stop the
        // recorder.
        timer.tickOnMainThread = true;
        timer.stopOnMainThread = true;
        // CountdownTimer counts its first argument down by one per tick: maxSeconds + 2 ticks.
        timer.start(maxSeconds + 2, 1, new RecordTick());
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Ticks once a second (the first at once) with the time recorded so far; at the limit the
     * recording is stopped as if the user had tapped. The timer runs a little past the limit so
     * the limit tick is always reached.
     */
    private class RecordTick implements CountdownTimer.CountdownListener {
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onTick() {
            if (!recording) {
                return;
            }
            // The count here is truncated, unlike the rounding in pause(), so the limit is reached
            // only once a full maxSeconds has passed.
            int elapsed = (int) ((SystemClock.elapsedRealtime() - startMillis) / 1000);
            // The display never goes past the limit, for example "02:00/02:00" even on a late
            // tick.
            tv_time.setText(d_2.n(Math.min(elapsed, maxSeconds)) + "/" + d_2.n(maxSeconds));
            if (elapsed >= maxSeconds) {
                // The same path as a user tap, so stopping at the limit also switches to the
                // playback panel.
                stopAction.accept(Unit.INSTANCE);
            }
        }
    }

    private void stopPlayer() {
        if (player != null) {
            // The player is paused rather than released so it can be reused. It is released in
            // dismiss().
            player.pause();
        }
        playing = false;
        if (iv_play != null) {
            iv_play.setImageResource(R.mipmap.icon_ai_play);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void deleteRecording() {
        if (audioPath != null) {
            new File(audioPath).delete();
            audioPath = null;
        }
    }

    /**
     * Closing mid-recording throws the recording away; a submitted file is no longer ours
     * (audioPath was cleared) and stays.
     */
    @Override
    public void dismiss() {
        // Only a live recorder is stopped. A stop() that throws because nothing was captured is
        // ignored, and the recorder is released either way.
        if (recording) {
            recording = false;
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing captured
            }
            releaseRecorder();
        }
        cancelTimer();
        if (player != null) {
            player.release();
            player = null;
        }
        // Any recording not yet submitted is deleted here.
        deleteRecording();
        super.dismiss();
    }
}
