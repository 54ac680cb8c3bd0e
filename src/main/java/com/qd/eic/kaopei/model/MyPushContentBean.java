/*
 * Gson mapping of one pushed item. Type is the only int and every other key, Id and CourseId
 * included, is a String. An absent key therefore gives null, except Type, which gives 0.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class MyPushContentBean {

    @SerializedName("Type")
    public int type;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("Title")
    public String title;
    @SerializedName("CourseId")
    public String courseId;
    @SerializedName("CourseName")
    public String courseName;
    @SerializedName("Synopsis")
    public String synopsis;
    @SerializedName("Id")
    public String id;
    @SerializedName("Content")
    public String content;
    @SerializedName("JumpUrl")
    public String jumpUrl;

}
