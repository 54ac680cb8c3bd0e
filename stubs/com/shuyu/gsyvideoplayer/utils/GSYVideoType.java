// Stand-in for GSYVideoPlayer 8.x com.shuyu.gsyvideoplayer.utils.GSYVideoType (not served here).
package com.shuyu.gsyvideoplayer.utils;

/** The process-wide display type that every StandardGSYVideoPlayer sizes its video by. */
public class GSYVideoType {
    /** Fit the video inside the player, keeping its own aspect ratio (upstream SCREEN_TYPE_DEFAULT). */
    private static final int SCREEN_TYPE_DEFAULT = 0;
    /** Show the video in a 16:9 box, centred in the player. */
    public static final int SCREEN_TYPE_16_9 = 1;

    private static int showType = SCREEN_TYPE_DEFAULT;

    private GSYVideoType() {
    }

    /**
     * Only 16:9 changes measuring in this stub.
     */
    public static void setShowType(int type) {
        showType = type;
    }

    /** Read by StandardGSYVideoPlayer when it measures its video. */
    public static int getShowType() {
        return showType;
    }
}
