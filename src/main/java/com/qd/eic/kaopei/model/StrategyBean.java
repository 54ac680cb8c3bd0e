/*
 * Gson-mapped article with product line and stage, type and school names, title and author
 * details, location names, sort and counters, content, image, release time and reference link. Ids
 * mix types: id and stageId are strings, while productLineId and schoolId are ints.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class StrategyBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("ProductLineId")
    public int productLineId;
    @SerializedName("ProductLineName")
    public String productLineName;
    @SerializedName("StageId")
    public String stageId;
    @SerializedName("StageName")
    public String stageName;
    @SerializedName("TypeName")
    public String typeName;
    @SerializedName("SchoolName")
    public String schoolName;
    @SerializedName("Title")
    public String title;
    @SerializedName("Author")
    public String author;
    @SerializedName("AuthorHeadUrl")
    public String authorHeadUrl;
    @SerializedName("CityName")
    public String cityName;
    @SerializedName("CountryName")
    public String countryName;
    /**
     * Integer ordering key, zero when absent.
     */
    @SerializedName("Sort")
    public int sort;
    /**
     * Click and praise counts are ints that default to zero when missing.
     */
    @SerializedName("ClickCount")
    public int clickCount;
    @SerializedName("Content")
    public String content;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("ReleaseTime")
    public String releaseTime;
    /**
     * Object-typed, so a null, string or other JSON value all parse.
     */
    @SerializedName("ReferenceLink")
    public Object referenceLink;
    @SerializedName("AuthorId")
    public String authorId;
    @SerializedName("PraiseCount")
    public int praiseCount;
    @SerializedName("AuthorSchoolName")
    public String authorSchoolName;
    /**
     * Integer author category code, zero when absent.
     */
    @SerializedName("AuthorType")
    public int authorType;
    @SerializedName("SchoolId")
    public int schoolId;

}
