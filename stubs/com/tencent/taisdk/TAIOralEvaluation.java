// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92 (com.tencent.taisdk.TAIOralEvaluation),
// which is not served here; the rest of the SDK is vendored in src/main/java/com/tencent.
package com.tencent.taisdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

/**
 * Records the user through android.media.MediaRecorder into param.audioPath (AAC in an MPEG-4
 * container, whatever the file's extension) and reports the volume while recording. Scoring is
 * done by Tencent's cloud service, which this build does not reach: when the recording stops, the
 * session ends with onEvaluationError (never with made-up scores); the recording stays on disk.
 */
public class TAIOralEvaluation {
    private static final String TAG = "TAIOralEvaluation";
    /** Error code of a session that could not be evaluated (upstream uses 3 for "no service"). */
    private static final int ERROR_NO_SERVICE = 3;
    /** Error code of a session whose recording could not start. */
    private static final int ERROR_RECORDER = 1;
    private static final int VOLUME_POLL_MS = 100;
    /** Amplitude above which the recorder counts the input as speech (for VAD). */
    private static final int SPEECH_AMPLITUDE = 2000;
    private static final long VAD_SILENCE_MS = 1500;

    private final Handler main = new Handler(Looper.getMainLooper());
    private TAIOralEvaluationListener listener;
    private TAIRecorderParam recorderParam = new TAIRecorderParam();
    private TAIOralEvaluationParam param;
    private MediaRecorder recorder;
    private boolean recording;
    private int seqId;
    private boolean heardSpeech;
    private boolean endOfSpeechTold;
    private long lastSpeechAt;

    private final Runnable volumePoll = new Runnable() {
        @Override
        public void run() {
            if (!recording || recorder == null) {
                return;
            }
            int amplitude;
            try {
                amplitude = recorder.getMaxAmplitude();
            } catch (RuntimeException e) {
                amplitude = 0;
            }
            long now = System.currentTimeMillis();
            if (amplitude >= SPEECH_AMPLITUDE) {
                heardSpeech = true;
                lastSpeechAt = now;
            }
            TAIOralEvaluationListener l = listener;
            if (l != null) {
                l.onVolumeChanged(amplitude * 100 / 32767);
                if (recorderParam.vadEnable && heardSpeech && !endOfSpeechTold
                        && now - lastSpeechAt >= VAD_SILENCE_MS) {
                    endOfSpeechTold = true;
                    l.onEndOfSpeech(true);
                }
            }
            main.postDelayed(this, VOLUME_POLL_MS);
        }
    };

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public void setRecorderParam(TAIRecorderParam recorderParam) {
        this.recorderParam = recorderParam != null ? recorderParam : new TAIRecorderParam();
    }

    /** Starts recording into param.audioPath. Needs the RECORD_AUDIO permission. */
    public void startRecordAndEvaluation(TAIOralEvaluationParam param) {
        if (recording) {
            stopRecorder();
        }
        this.param = param;
        seqId = 0;
        heardSpeech = false;
        endOfSpeechTold = false;
        Context context = param != null ? param.context : null;
        if (context == null || param.audioPath == null) {
            fail(ERROR_RECORDER, "param.context and param.audioPath are required");
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            fail(ERROR_RECORDER, "RECORD_AUDIO permission not granted");
            return;
        }
        File parent = new File(param.audioPath).getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.w(TAG, "cannot create " + parent);
        }
        MediaRecorder r = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(context) : new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioSamplingRate(16000);
            r.setAudioChannels(1);
            r.setOutputFile(param.audioPath);
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            fail(ERROR_RECORDER, "recorder did not start: " + e);
            return;
        }
        recorder = r;
        recording = true;
        lastSpeechAt = System.currentTimeMillis();
        main.postDelayed(volumePoll, VOLUME_POLL_MS);
    }

    /** Stops recording; the session then ends with onEvaluationError (no evaluation service). */
    public void stopRecordAndEvaluation() {
        if (!recording) {
            return;
        }
        final boolean hasData = stopRecorder();
        final String path = param != null ? param.audioPath : null;
        main.post(() -> {
            TAIOralEvaluationListener l = listener;
            if (l == null) {
                return;
            }
            l.onEndOfSpeech(hasData);
            fail(ERROR_NO_SERVICE, "oral evaluation is a Tencent cloud service that this build does not reach;"
                    + " no score. Recording " + (hasData ? "kept at " + path : "is empty"));
        });
    }

    public boolean isRecording() {
        return recording;
    }

    /** Returns whether the recorder stopped with audio in the file. */
    private boolean stopRecorder() {
        main.removeCallbacks(volumePoll);
        recording = false;
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) {
            return false;
        }
        boolean ok = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            ok = false; // stopped before any audio was written
        } finally {
            r.release();
        }
        return ok;
    }

    private void fail(int code, String desc) {
        Log.w(TAG, desc);
        TAIOralEvaluationData data = new TAIOralEvaluationData();
        data.seqId = seqId;
        data.bEnd = true;
        TAIOralEvaluationListener l = listener;
        if (l != null) {
            // Always later, as from the real SDK: callers set their "recording" UI after start.
            main.post(() -> l.onEvaluationError(data, new TAIError(code, desc)));
        }
    }
}
