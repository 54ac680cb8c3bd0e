// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92 (com.tencent.taisdkinner.AudioData),
// which is not served here; the rest of the SDK is vendored in src/main/java/com/tencent.
package com.tencent.taisdkinner;

/** Parameter type of the vendored TAIRecorderListener.onOutputAudio; nothing here makes one. */
public class AudioData {
}
