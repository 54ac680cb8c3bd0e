package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

public class StrategyBean {

    /**
     * id and stageId are strings, while productLineId and schoolId are ints.
     */
    @c_2("Id")
    public String id;
    @c_2("ProductLineId")
    public int productLineId;
    @c_2("ProductLineName")
    public String productLineName;
    @c_2("StageId")
    public String stageId;
    @c_2("StageName")
    public String stageName;
    @c_2("TypeName")
    public String typeName;
    @c_2("SchoolName")
    public String schoolName;
    @c_2("Title")
    public String title;
    @c_2("Author")
    public String author;
    @c_2("AuthorHeadUrl")
    public String authorHeadUrl;
    @c_2("CityName")
    public String cityName;
    @c_2("CountryName")
    public String countryName;
    @c_2("Sort")
    public int sort;
    @c_2("ClickCount")
    public int clickCount;
    @c_2("Content")
    public String content;
    @c_2("ImageUrl")
    public String imageUrl;
    @c_2("ReleaseTime")
    public String releaseTime;
    /**
     * referenceLink is typed Object, unlike the other link and URL fields, which are strings.
     */
    @c_2("ReferenceLink")
    public Object referenceLink;
    @c_2("AuthorId")
    public String authorId;
    @c_2("PraiseCount")
    public int praiseCount;
    @c_2("AuthorSchoolName")
    public String authorSchoolName;
    /**
     * authorType is an int and defaults to 0 when missing.
     */
    @c_2("AuthorType")
    public int authorType;
    @c_2("SchoolId")
    public int schoolId;

}
