/*
 * Serializable course record whose boxed Integer fields may be null when absent, unlike the int
 * status and isSelect fields.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseBean implements Serializable {

    public Integer id;//课程id
    public String name;//课程名字
    public String tags;//课程标签
    public String liveTime;
    public String coverPhoto;
    /**
     * abstract is a Java keyword, so the JSON key abstract is mapped onto abstractX instead.
     */
    @SerializedName("abstract")
    public String abstractX;

    public Integer mode;

    public Integer endTime;
    public Integer viewTimes;//今日浏览人数
    public Integer subscribeCount;//意向度
    public Integer discountType;
    public int status;
    public int isSelect;
}
