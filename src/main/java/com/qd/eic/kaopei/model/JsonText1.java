/*
 * Flat Gson mapping of one content block whose keys all start with C_. It holds one big image URL,
 * one content string, four numbered small image URLs, four numbered C_FuTitle and four numbered
 * C_ZhuTitle strings, plus an unnumbered C_ZhuTitle.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class JsonText1 {

    @SerializedName("C_BigImageUrl")
    public String c_BigImageUrl;
    @SerializedName("C_ZiLiaoContent")
    public String c_ZiLiaoContent;
    /**
     * Serialized names must match the incoming keys character for character. If any of these
     * strings changes, Gson no longer fills that field and it stays null.
     */
    @SerializedName("C_SamllImageUrl1")
    public String c_SamllImageUrl1;
    @SerializedName("C_SamllImageUrl2")
    public String c_SamllImageUrl2;
    @SerializedName("C_SamllImageUrl3")
    public String c_SamllImageUrl3;
    @SerializedName("C_SamllImageUrl4")
    public String c_SamllImageUrl4;
    @SerializedName("C_FuTitle1")
    public String c_FuTitle1;
    @SerializedName("C_FuTitle2")
    public String c_FuTitle2;
    @SerializedName("C_FuTitle3")
    public String c_FuTitle3;
    @SerializedName("C_FuTitle4")
    public String c_FuTitle4;
    @SerializedName("C_ZhuTitle1")
    public String c_ZhuTitle1;
    @SerializedName("C_ZhuTitle2")
    public String c_ZhuTitle2;
    @SerializedName("C_ZhuTitle3")
    public String c_ZhuTitle3;
    @SerializedName("C_ZhuTitle4")
    public String c_ZhuTitle4;
    /**
     * Gson treats this unnumbered key as separate from C_ZhuTitle1 through C_ZhuTitle4 above.
     */
    @SerializedName("C_ZhuTitle")
    public String c_ZhuTitle;

}
