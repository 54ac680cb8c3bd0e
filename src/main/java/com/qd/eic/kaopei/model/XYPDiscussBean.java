package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

/**
 * One discussion post mapped from capitalised keys, with author, country, school and images.
 */
public class XYPDiscussBean {


    /**
     * Content : null
     * AddTime : 2021-07-01 12:00
     * ImgUrl :
     * LikeCount : 1
     * CountryName :
     * GraduateSchool : null
     * ProfessionalName : null
     * Id : 1023a93c7cbcf1bfe5ae5832ac465eb6
     * Title : djj
     * ImgData : ,
     */

    @SerializedName("Content")
    public Object content;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("HeadUrl")
    public String headUrl;
    /**
     * userId is an int here but a String in the answer bean, so ids from the two cannot be
     * compared without conversion.
     */
    @SerializedName("UserId")
    public int userId;
    @SerializedName("ImgUrl")
    public String imgUrl;
    @SerializedName("LikeCount")
    public int likeCount;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("NickName")
    public String nickName;
    /**
     * Object fields keep whatever JSON type arrives; the sample sends null, which leaves them
     * null.
     */
    @SerializedName("GraduateSchool")
    public Object graduateSchool;
    @SerializedName("ProfessionalName")
    public Object professionalName;
    @SerializedName("Id")
    public String id;
    @SerializedName("Title")
    public String title;
    /**
     * imgData is kept unparsed as a single string, as in the sample.
     */
    @SerializedName("ImgData")
    public String imgData;
}
