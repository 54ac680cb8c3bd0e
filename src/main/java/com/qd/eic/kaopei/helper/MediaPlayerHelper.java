/*
 * Wraps one lazily created MediaPlayer. A prepared flag gates every control, so calls made before
 * preparation finishes, or after completion, error or release, do nothing and the getters return
 * 0. play resets the player and prepares it asynchronously. The listener gets 0 when it is ready
 * and 1 when playback ends, so start belongs after the 0 result.
 */
package com.qd.eic.kaopei.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.qd.eic.kaopei.listener.ResultCallback;

import java.io.IOException;

public class MediaPlayerHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private MediaPlayer player;
    /**
     * True only between onPrepared and the next play, completion, error or release.
     */
    private boolean prepared;
    private ResultCallback listener;

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    private void ensurePlayer() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(this);
            player.setOnCompletionListener(this);
            player.setOnPreparedListener(this);
        }
    }

    public int getDuration() {
        if (player != null && prepared) {
            return player.getDuration();
        }
        return 0;
    }

    public int getCurrentPosition() {
        if (player != null && prepared) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public void pause() {
        if (player != null && prepared) {
            player.pause();
        }
    }

    /**
     * The existing player is reused and reset each time. If setDataSource throws, the exception is
     * printed and prepared stays false, so start does nothing.
     */
    public void play(Context context, Uri uri) {
        prepared = false;
        ensurePlayer();
        try {
            player.reset();
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * After release, the next play builds a new player through ensurePlayer.
     */
    public void release() {
        prepared = false;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public void seekTo(int msec) {
        if (player != null && prepared) {
            player.seekTo(msec);
        }
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Once playback ends, start is ignored until play prepares the player again.
        prepared = false;
        if (listener != null) {
            listener.onResult(1);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        // Returning false makes MediaPlayer also call onCompletion, so the listener receives 1
        // after an error too.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (listener != null) {
            listener.onResult(0);
        }
    }


}
