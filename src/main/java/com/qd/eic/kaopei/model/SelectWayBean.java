/*
 * Title, image URL and integer id, built empty or all at once.
 */
package com.qd.eic.kaopei.model;

public class SelectWayBean {

    public SelectWayBean() {

    }

    /**
     * Fills all three fields; the empty constructor leaves them null and zero.
     */
    public SelectWayBean(String title, int id, String img_url) {
        this.title = title;
        this.id = id;
        this.img_url = img_url;
    }

    public String title;
    public String img_url;
    public int id;
}
