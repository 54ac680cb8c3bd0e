/*
 * Gson-mapped ranking category with country, Chinese and English names, and an integer sort key.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class RankingTabBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("CountryId")
    public int countryId;
    @SerializedName("CountryName")
    public String countryName;
    @SerializedName("NameCn")
    public String nameCn;
    @SerializedName("NameEn")
    public String nameEn;
    /**
     * Object-typed, so whatever JSON shape arrives is kept as-is.
     */
    @SerializedName("RankYears")
    public Object rankYears;
    @SerializedName("Sort")
    public int sort;

}
