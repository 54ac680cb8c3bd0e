package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * Fields are filled from JSON keys named in each annotation, so renaming a field is safe but
 * changing an annotation string breaks mapping. CountryName is typed Object, so callers must not
 * assume it is a String.
 */
public class XYPVideoBean {
    @c_2("AddTime")
    public String addTime;
    @c_2("ContentText")
    public String contentText;
    @c_2("CountryId")
    public int countryId;
    @c_2("CountryName")
    public Object countryName;
    @c_2("CoverImg")
    public String coverImg;
    @c_2("GraduateSchool")
    public String graduateSchool;
    @c_2("HeadUrl")
    public String headUrl;
    @c_2("Id")
    public String id;
    @c_2("KeyWord")
    public String keyWord;
    @c_2("LikeCount")
    public int likeCount;
    @c_2("NickName")
    public String nickName;
    @c_2("PageView")
    public int pageView;
    @c_2("ProfessionalName")
    public String professionalName;
    @c_2("SchoolCountry")
    public String schoolCountry;
    @c_2("Title")
    public String title;
    @c_2("TypeTag")
    public String typeTag;
    @c_2("Content")
    public String content;
    @c_2("Type")
    public int type;
    @c_2("VideoNum")
    public String videoNum;

}
