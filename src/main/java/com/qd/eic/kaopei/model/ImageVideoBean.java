/*
 * Pairs a URL with a media type; the two-argument constructor takes url first, then type.
 */
package com.qd.eic.kaopei.model;

public class ImageVideoBean {
    /**
     * type  1图片  2视频
     */
    public int type;
    public String url;

    public ImageVideoBean() {

    }

    public ImageVideoBean(String url, int type) {
        this.type = type;
        this.url = url;
    }
}
