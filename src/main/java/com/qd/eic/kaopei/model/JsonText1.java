package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * Flat content block with four numbered small image and subtitle slots, plus an unnumbered main
 * title.
 */
public class JsonText1 {

    @c_2("C_BigImageUrl")
    public String c_BigImageUrl;
    @c_2("C_ZiLiaoContent")
    public String c_ZiLiaoContent;
    /**
     * The keys use the spelling "Samll", so the field names do too. Fixing only one side breaks
     * the binding.
     */
    @c_2("C_SamllImageUrl1")
    public String c_SamllImageUrl1;
    @c_2("C_SamllImageUrl2")
    public String c_SamllImageUrl2;
    @c_2("C_SamllImageUrl3")
    public String c_SamllImageUrl3;
    @c_2("C_SamllImageUrl4")
    public String c_SamllImageUrl4;
    @c_2("C_FuTitle1")
    public String c_FuTitle1;
    @c_2("C_FuTitle2")
    public String c_FuTitle2;
    @c_2("C_FuTitle3")
    public String c_FuTitle3;
    @c_2("C_FuTitle4")
    public String c_FuTitle4;
    @c_2("C_ZhuTitle1")
    public String c_ZhuTitle1;
    @c_2("C_ZhuTitle2")
    public String c_ZhuTitle2;
    @c_2("C_ZhuTitle3")
    public String c_ZhuTitle3;
    @c_2("C_ZhuTitle4")
    public String c_ZhuTitle4;
    @c_2("C_ZhuTitle")
    public String c_ZhuTitle;

}
