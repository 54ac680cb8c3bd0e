// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92 (com.tencent.taisdk.TAIOralEvaluationParam),
// which is not served here; the rest of the SDK is vendored in src/main/java/com/tencent.
package com.tencent.taisdk;

import android.content.Context;

/** One evaluation session: where the recording goes, and what the cloud service would be sent. */
public class TAIOralEvaluationParam {
    public Context context;
    public String sessionId;
    public String appId;
    public String secretId;
    public String secretKey;
    public String refText;
    /** File the recording is written to. */
    public String audioPath;
    public int workMode;
    public int evalMode;
    public int storageMode;
    public int fileType;
    public int timeout;
    public int retryTimes;
}
