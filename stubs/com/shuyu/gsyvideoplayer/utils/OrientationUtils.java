// Stand-in for GSYVideoPlayer 8.x com.shuyu.gsyvideoplayer.utils.OrientationUtils (not served here).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player's fullscreen button. Upstream
 * also follows the device sensor; this stand-in changes orientation only when asked.
 */
public class OrientationUtils {
    private final Activity activity;
    private boolean land;
    private boolean released;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity; // the player is not needed to turn the screen
    }

    /** Portrait becomes landscape and landscape becomes portrait. */
    public void resolveByClick() {
        if (released || activity == null) {
            return;
        }
        land = !land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait if this helper turned the screen; returns the delay upstream waits (ms). */
    public int backToProtVideo() {
        if (!land || activity == null) {
            return 0;
        }
        land = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /** Stops this helper: later resolveByClick calls do nothing. */
    public void releaseListener() {
        // Upstream only disables the sensor listener; here resolveByClick stops too, but
        // backToProtVideo does not.
        released = true;
    }
}
