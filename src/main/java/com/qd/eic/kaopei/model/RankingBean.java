package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

public class RankingBean {

    @c_2("Id")
    public int id;
    @c_2("SchoolNameCn")
    public String schoolNameCn;
    @c_2("SchoolNameEn")
    public String schoolNameEn;
    @c_2("SchoolNature")
    public int schoolNature;
    @c_2("SchoolLogoUrl")
    public String schoolLogoUrl;
    @c_2("SchoolId")
    public String schoolId;
    /**
     * countryId is typed Object, unlike the int countryId in RankingTabBean.
     */
    @c_2("CountryId")
    public Object countryId;
    @c_2("CountryName")
    public String countryName;
    @c_2("SchoolTypeId")
    public int schoolTypeId;
    @c_2("SchoolTypeName")
    public String schoolTypeName;
    @c_2("RankTypeId")
    public int rankTypeId;
    @c_2("RankTypeName")
    public String rankTypeName;
    @c_2("Rank")
    public int rank;
    @c_2("RankData")
    public String rankData;
}
