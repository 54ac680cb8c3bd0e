/*
 * Callbacks a recorder uses to report speech end, captured audio and volume.
 */
package com.tencent.taisdkinner;

public interface TAIRecorderListener {
    void onEndOfSpeech(boolean hasData);

    void onOutputAudio(AudioData outputAudio);

    void onVolumeChanged(int volume);
}
