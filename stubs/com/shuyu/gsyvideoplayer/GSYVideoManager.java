// Stand-in for GSYVideoPlayer 8.x com.shuyu.gsyvideoplayer.GSYVideoManager (not served here).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * Like upstream, one video plays at a time: the player that started last is the current one, and
 * the static calls below act on it.
 */
public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);
    private static WeakReference<StandardGSYVideoPlayer> fullscreen = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by StandardGSYVideoPlayer when it starts; the player playing before is released. */
    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = current.get();
        current = new WeakReference<>(player);
        if (old != null && old != player) {
            old.release();
        }
    }

    /** Called by StandardGSYVideoPlayer when it enters (player) or leaves (null) fullscreen. */
    public static void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreen = new WeakReference<>(player);
    }

    /** If a player of this context's window is fullscreen, puts it back and returns true. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreen.get();
        if (player == null || (context != null && activityOf(player.getContext()) != activityOf(context))) {
            return false;
        }
        return player.clearFullscreenLayout();
    }

    /** The activity a context belongs to (unwrapping ContextWrappers), or null. Also used by the player. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Stops the current video (and leaves fullscreen). */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer full = fullscreen.get();
        if (full != null) {
            full.clearFullscreenLayout();
        }
        StandardGSYVideoPlayer player = current.get();
        current = new WeakReference<>(null);
        if (player != null) {
            player.release();
        }
    }

    /** Pauses the current video. */
    public static void onPause() {
        StandardGSYVideoPlayer player = current.get();
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the current video if onPause paused it. The flag (seek) is not needed here. */
    public static void onResume(boolean seek) {
        StandardGSYVideoPlayer player = current.get();
        if (player != null) {
            player.onVideoResume();
        }
    }
}
