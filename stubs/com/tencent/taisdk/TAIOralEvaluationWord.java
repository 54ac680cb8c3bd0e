// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92 (com.tencent.taisdk.TAIOralEvaluationWord),
// which is not served here; the rest of the SDK is vendored in src/main/java/com/tencent.
package com.tencent.taisdk;

/** Element type of TAIOralEvaluationSentenceInfo.words; the app reads none of its fields. */
public class TAIOralEvaluationWord {
}
