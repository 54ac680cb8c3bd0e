/*
 * One video item: id, name, cover, video url and link url.
 */
package com.qd.eic.kaopei.model;

public class ClassVideoBean {
    public String linkUrl;
    public String coverPhoto;
    public String videoUrl;
    public String name;
    public int id;
}
