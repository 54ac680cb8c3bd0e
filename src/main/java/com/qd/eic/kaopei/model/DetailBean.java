/*
 * Carries a course's detail fields read from JSON: name, summary, prices, cover, counts, category
 * names, timing, permission and flags for subscription, free-limit and purchase state.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class DetailBean {


    public int id;
    public String name;
    /**
     * abstract is a Java keyword, so the field is named abstractX and mapped back to the JSON key
     * abstract.
     */
    @SerializedName(value = "abstract")
    public String abstractX;
    /**
     * Prices are strings; Gson also accepts a JSON number here and stores its digits as text.
     */
    public String price1;
    public String price2;
    public String price3;
    public String price4;
    public String price;
    public boolean isCollect;
    public String coverPhoto;
    public int subscribeCount;
    public int mode;
    public int discountType;
    public String seoTitle;
    public String seoKeywords;
    public String seoDescription;
    public String tags;
    public String gradeName;
    public String categoryName;
    public String countryName;
    public int viewTimes;
    public int backVideo;
    public int status;
    public int endTime;
    public int liveTime;
    public String permission;
    public String introduction;
    public String createTime;

    public boolean isSubscribe;
    public boolean isFreeLimit;
    public boolean buyed;
    public String freeEndTime;

}
