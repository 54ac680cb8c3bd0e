/*
 * Display data for one collected item: image, title, tags, time, size, country, name, type and
 * tag.
 */
package com.qd.eic.kaopei.model;

public class CollectionInfoBean {

    public String img;
    public String title;
    public String tags;
    public String time;//发布时间
    public String size;
    public String id;
    public String country;
    public String name;
    public int type;

    public String tag;

}
