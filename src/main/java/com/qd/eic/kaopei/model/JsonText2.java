package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * Two image and link pairs: an unnumbered one and one with the suffix 1.
 */
public class JsonText2 {

    @c_2("C_ImageUrl")
    public String c_ImageUrl;
    @c_2("C_Url")
    public String c_Url;
    @c_2("C_ImageUrl1")
    public String c_ImageUrl1;
    @c_2("C_Url1")
    public String c_Url1;

}
