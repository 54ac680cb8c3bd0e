/*
 * Gson-mapped ranking entry: the school's names, logo and ids, its country and school type, and
 * the rank type with an integer rank. rankData is a separate string that sits beside rank.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class RankingBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("SchoolNameCn")
    public String schoolNameCn;
    @SerializedName("SchoolNameEn")
    public String schoolNameEn;
    @SerializedName("SchoolNature")
    public int schoolNature;
    @SerializedName("SchoolLogoUrl")
    public String schoolLogoUrl;
    @SerializedName("SchoolId")
    public String schoolId;
    /**
     * Typed Object, unlike the int countryId in RankingTabBean, so a number, string or null is all
     * accepted; a number arrives as a Double.
     */
    @SerializedName("CountryId")
    public Object countryId;
    @SerializedName("CountryName")
    public String countryName;
    /**
     * School type as an id plus its display name in schoolTypeName.
     */
    @SerializedName("SchoolTypeId")
    public int schoolTypeId;
    @SerializedName("SchoolTypeName")
    public String schoolTypeName;
    @SerializedName("RankTypeId")
    public int rankTypeId;
    @SerializedName("RankTypeName")
    public String rankTypeName;
    @SerializedName("Rank")
    public int rank;
    @SerializedName("RankData")
    public String rankData;
}
