/*
 * Gson mapping of two C_ImageUrl/C_Url string pairs, the second with suffix 1. An absent key
 * leaves its field null.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class JsonText2 {

    @SerializedName("C_ImageUrl")
    public String c_ImageUrl;
    @SerializedName("C_Url")
    public String c_Url;
    @SerializedName("C_ImageUrl1")
    public String c_ImageUrl1;
    @SerializedName("C_Url1")
    public String c_Url1;

}
