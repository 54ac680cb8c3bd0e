/*
 * Gson mapping of three C_SmallTitle/C_Content string pairs: one without a suffix, one with suffix
 * 1 and one with suffix 2. An absent key leaves its field null.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class JsonText3 {

    @SerializedName("C_SmallTitle1")
    public String c_SmallTitle1;
    @SerializedName("C_Content1")
    public String c_Content1;
    @SerializedName("C_SmallTitle")
    public String c_SmallTitle;
    @SerializedName("C_Content")
    public String c_Content;
    @SerializedName("C_SmallTitle2")
    public String c_SmallTitle2;
    @SerializedName("C_Content2")
    public String c_Content2;

}
