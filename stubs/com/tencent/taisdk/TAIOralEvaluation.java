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
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;
import com.tencent.taisdkinner.http.ApiErrorException;
import com.tencent.taisdkinner.http.ApiErrorMapper;
import com.tencent.taisdkinner.http.TAIApiClient;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Records the user through android.media.MediaRecorder into param.audioPath (AAC in an MPEG-4
 * container, whatever the file's extension) and reports the volume while recording. When the
 * recording stops, the whole recording goes to the evaluation service in one piece (SeqId 1,
 * IsEnd 1) through the SDK's own client (taisdkinner.http.TAIApiClient, unsigned: the app's keys
 * are placeholders), and the session ends as upstream ends it: onEvaluationData and
 * onFinalEvaluationData with the service's scores, or onEvaluationError with the code that the
 * SDK's ApiErrorMapper gives (3 when the service cannot be reached, the HTTP status for an HTTP
 * error, 4 for an error answer). Nothing recorded ends with onEvaluationError(1). The stand-in
 * never makes up a score; the recording stays on disk.
 */
public class TAIOralEvaluation {
    private static final String TAG = "TAIOralEvaluation";
    /** Error code of a session whose recording could not start or holds nothing. */
    private static final int ERROR_RECORDER = 1;
    /** Upstream's API action and version for a recording sent with its session's parameters. */
    private static final String ACTION = "TransmitOralProcessWithInit";
    private static final String VERSION = "2018-07-24";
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

    /** Stops recording and has the recording evaluated; the session's end comes later. */
    public void stopRecordAndEvaluation() {
        if (!recording) {
            return;
        }
        final TAIOralEvaluationParam p = param;
        byte[] audio = stopRecorder() ? read(p.audioPath) : null;
        final boolean hasData = audio != null && audio.length > 0;
        tell(l -> l.onEndOfSpeech(hasData));
        if (!hasData) {
            fail(ERROR_RECORDER, "nothing was recorded at " + p.audioPath + "; no score");
            return;
        }
        evaluate(p, audio);
    }

    private void evaluate(TAIOralEvaluationParam p, byte[] audio) {
        seqId = 1;
        TAIManager.getInstance().setSessionId(p.sessionId);
        JsonObject body = new JsonObject();
        body.addProperty("SeqId", seqId);
        body.addProperty("IsEnd", 1);
        // The session's declared type (3 = mp3), as upstream sends it; the stand-in's recorder
        // writes AAC in MPEG-4 whatever the type.
        body.addProperty("VoiceFileType", p.fileType);
        body.addProperty("VoiceEncodeType", 1);
        body.addProperty("UserVoiceData", Base64.encodeToString(audio, Base64.NO_WRAP));
        body.addProperty("SessionId", p.sessionId);
        body.addProperty("RefText", p.refText);
        body.addProperty("WorkMode", p.workMode);
        body.addProperty("EvalMode", p.evalMode);
        body.addProperty("ScoreCoeff", 1.0);
        body.addProperty("SoeAppId", p.appId);
        body.addProperty("StorageMode", p.storageMode);
        Map<String, String> headers = new HashMap<>();
        headers.put("X-TC-Action", ACTION);
        headers.put("X-TC-Version", VERSION);
        final TAIOralEvaluationData data = endData();
        TAIApiClient.getInstance().requestOralEvaluation(seqId, headers,
                RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString()),
                new Callback<TAIOralEvaluationRet>() {
                    @Override
                    public void onResponse(Call<TAIOralEvaluationRet> call, Response<TAIOralEvaluationRet> response) {
                        if (!response.isSuccessful() || response.body() == null) {
                            onFailure(call, new HttpException(response));
                            return;
                        }
                        TAIOralEvaluationRet ret = response.body();
                        tell(l -> {
                            l.onEvaluationData(data, ret);
                            l.onFinalEvaluationData(data, ret);
                        });
                    }

                    @Override
                    public void onFailure(Call<TAIOralEvaluationRet> call, Throwable t) {
                        ApiErrorException e = ApiErrorMapper.toApiError(t);
                        if (e == null) {
                            return; // cancelled
                        }
                        TAIError error = new TAIError(e.getErrorCode(), e.getErrorDesc());
                        error.requestId = e.getRequestId();
                        Log.w(TAG, "evaluation failed: " + error);
                        tell(l -> l.onEvaluationError(data, error));
                    }
                });
    }

    /** The recorded file's bytes, or null when there is none. */
    private static byte[] read(String path) {
        try {
            File file = new File(path);
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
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
        TAIOralEvaluationData data = endData();
        tell(l -> l.onEvaluationError(data, new TAIError(code, desc)));
    }

    /** The report data of the session's last piece. */
    private TAIOralEvaluationData endData() {
        TAIOralEvaluationData data = new TAIOralEvaluationData();
        data.seqId = seqId;
        data.bEnd = true;
        return data;
    }

    /**
     * Reports to the listener on the main thread, always later, as the real SDK does (callers set
     * their "recording" UI after start).
     */
    private void tell(Consumer<TAIOralEvaluationListener> report) {
        main.post(() -> {
            TAIOralEvaluationListener l = listener;
            if (l != null) {
                report.accept(l);
            }
        });
    }
}
