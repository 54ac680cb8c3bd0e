/*
 * Gson-mapped search hit with id, title, images, introduction, taxonomy strings (business unit,
 * product line, stage, label, country, city, project type, content types), time window and state.
 * It also carries eight generic string slots, R1 to R8. moduleType is the only numeric field, so
 * it is the one value that can be switched on without parsing.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class SearchBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("Title")
    public String title;
    /**
     * Single string even though the key name is plural; any splitting into several URLs is up to
     * the caller.
     */
    @SerializedName("ImageUrls")
    public String imageUrls;
    @SerializedName("Introduction")
    public String introduction;
    @SerializedName("BusinessUnit")
    public String businessUnit;
    @SerializedName("ProductLine")
    public String productLine;
    @SerializedName("Stage")
    public String stage;
    /**
     * Integer module code, zero when the key is absent.
     */
    @SerializedName("ModuleType")
    public int moduleType;
    @SerializedName("ReleaseTime")
    public String releaseTime;
    @SerializedName("Label")
    public String label;
    @SerializedName("Country")
    public String country;
    @SerializedName("ProjectType")
    public String projectType;
    @SerializedName("City")
    public String city;
    /**
     * Begin, end and release times are raw strings and need parsing before comparison.
     */
    @SerializedName("BeginTime")
    public String beginTime;
    @SerializedName("EndTime")
    public String endTime;
    @SerializedName("State")
    public String state;

    @SerializedName("ContentType")
    public String contentType;
    @SerializedName("ContentTwoType")
    public String contentTwoType;
    /**
     * R1 to R8 are bound verbatim from keys R1 to R8 and stay null when missing.
     */
    @SerializedName("R1")
    public String r1;
    @SerializedName("R2")
    public String r2;
    @SerializedName("R3")
    public String r3;
    @SerializedName("R4")
    public String r4;
    @SerializedName("R5")
    public String r5;
    @SerializedName("R6")
    public String r6;
    @SerializedName("R7")
    public String r7;
    @SerializedName("R8")
    public String r8;
}
