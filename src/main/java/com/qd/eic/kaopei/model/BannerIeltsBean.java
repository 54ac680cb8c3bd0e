/*
 * Holds a banner entry: an id, two url strings, a url_type code and an int end time.
 */
package com.qd.eic.kaopei.model;

public class BannerIeltsBean {

    public int url_type;
    public int end_time;
    public int id;
    public String jump_url;
    public String url;
}
