package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

public class SearchBean {

    @c_2("Id")
    public String id;
    @c_2("Title")
    public String title;
    /**
     * imageUrls is a single string even though the name is plural.
     */
    @c_2("ImageUrls")
    public String imageUrls;
    @c_2("Introduction")
    public String introduction;
    @c_2("BusinessUnit")
    public String businessUnit;
    @c_2("ProductLine")
    public String productLine;
    @c_2("Stage")
    public String stage;
    /**
     * moduleType is the only int field; every other field is a string.
     */
    @c_2("ModuleType")
    public int moduleType;
    @c_2("ReleaseTime")
    public String releaseTime;
    @c_2("Label")
    public String label;
    @c_2("Country")
    public String country;
    @c_2("ProjectType")
    public String projectType;
    @c_2("City")
    public String city;
    @c_2("BeginTime")
    public String beginTime;
    @c_2("EndTime")
    public String endTime;
    @c_2("State")
    public String state;

    @c_2("ContentType")
    public String contentType;
    @c_2("ContentTwoType")
    public String contentTwoType;
    /**
     * The eight R fields are all plain strings with no further structure here.
     */
    @c_2("R1")
    public String r1;
    @c_2("R2")
    public String r2;
    @c_2("R3")
    public String r3;
    @c_2("R4")
    public String r4;
    @c_2("R5")
    public String r5;
    @c_2("R6")
    public String r6;
    @c_2("R7")
    public String r7;
    @c_2("R8")
    public String r8;
}
