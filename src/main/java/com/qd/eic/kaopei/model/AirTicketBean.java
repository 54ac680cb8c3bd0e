/*
 * Gson fills each lower-case field from the capitalised JSON key named in its SerializedName.
 * remark is typed as Object, so its JSON shape is not fixed here.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class AirTicketBean {

    @SerializedName("Id")
    public String id;
    @SerializedName("Remark")
    public Object remark;
    @SerializedName("Sort")
    public int sort;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("ProductLineId")
    public int productLineId;
    @SerializedName("ProductLineName")
    public String productLineName;
    @SerializedName("CountryIds")
    public String countryIds;
    @SerializedName("CountryNames")
    public String countryNames;
    @SerializedName("ImageUrl")
    public String imageUrl;
}
