package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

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

    @c_2("Content")
    public Object content;
    @c_2("AddTime")
    public String addTime;
    @c_2("HeadUrl")
    public String headUrl;
    /**
     * UserId is an int here, while XYPAnswerBean keeps it as a String.
     */
    @c_2("UserId")
    public int userId;
    @c_2("ImgUrl")
    public String imgUrl;
    @c_2("LikeCount")
    public int likeCount;
    @c_2("CountryName")
    public String countryName;
    @c_2("NickName")
    public String nickName;
    @c_2("GraduateSchool")
    public Object graduateSchool;
    @c_2("ProfessionalName")
    public Object professionalName;
    @c_2("Id")
    public String id;
    @c_2("Title")
    public String title;
    /**
     * ImgData may be only a separator, as in the "," sample, so split results can be empty.
     */
    @c_2("ImgData")
    public String imgData;
}
