// Stand-in for CheckVersionLib 2.x com.allenliu.versionchecklib.v2.builder.NotificationBuilder
// (not served here).
package com.allenliu.versionchecklib.v2.builder;

/** The small icon of the download notification. */
public class NotificationBuilder {
    private int icon;

    private NotificationBuilder() {
    }

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    /** Read by DownloadBuilder. */
    public int getIcon() {
        return icon;
    }
}
