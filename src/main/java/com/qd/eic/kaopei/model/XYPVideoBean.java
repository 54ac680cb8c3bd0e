/*
 * Holds one video record read from JSON by Gson. Each @SerializedName ties a capitalized JSON key
 * to a public field, so a field can be renamed freely but changing an annotation string breaks the
 * mapping for that key.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class XYPVideoBean {
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("ContentText")
    public String contentText;
    @SerializedName("CountryId")
    public int countryId;
    @SerializedName("CountryName")
    public Object countryName;
    @SerializedName("CoverImg")
    public String coverImg;
    @SerializedName("GraduateSchool")
    public String graduateSchool;
    @SerializedName("HeadUrl")
    public String headUrl;
    @SerializedName("Id")
    public String id;
    @SerializedName("KeyWord")
    public String keyWord;
    @SerializedName("LikeCount")
    public int likeCount;
    @SerializedName("NickName")
    public String nickName;
    @SerializedName("PageView")
    public int pageView;
    @SerializedName("ProfessionalName")
    public String professionalName;
    @SerializedName("SchoolCountry")
    public String schoolCountry;
    @SerializedName("Title")
    public String title;
    @SerializedName("TypeTag")
    public String typeTag;
    @SerializedName("Content")
    public String content;
    @SerializedName("Type")
    public int type;
    @SerializedName("VideoNum")
    public String videoNum;

}
