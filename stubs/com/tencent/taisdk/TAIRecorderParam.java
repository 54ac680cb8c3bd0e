// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92 (com.tencent.taisdk.TAIRecorderParam),
// which is not served here; the rest of the SDK is vendored in src/main/java/com/tencent.
package com.tencent.taisdk;

/** Recorder settings. */
public class TAIRecorderParam {
    /** Stop by itself after speech is followed by silence (voice activity detection). */
    public boolean vadEnable;
}
