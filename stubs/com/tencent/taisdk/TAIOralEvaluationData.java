// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92 (com.tencent.taisdk.TAIOralEvaluationData),
// which is not served here; the rest of the SDK is vendored in src/main/java/com/tencent.
package com.tencent.taisdk;

/** Which piece of a session a report is about. */
public class TAIOralEvaluationData {
    public int seqId;
    /** true for the last piece of the session. */
    public boolean bEnd;
}
