/*
 * Teacher card with collect state, counters, tags and page metadata.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class TeacherQBean {

    public int id;
    public String name;
    public String head;
    public String coverPhoto;
    public boolean isCollect;
    public int collectionTimes;
    public String position;
    public String introduction;
    /**
     * abstract is a reserved word in Java, so the JSON key "abstract" is mapped onto abstractX.
     */
    @SerializedName("abstract")
    public String abstractX;
    public int viewTimes;
    public String tags;
    public String seoDescription;
    public String seoKeywords;
    public String seoTitle;
}
