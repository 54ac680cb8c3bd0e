package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * The live id is an int, while the head image is a URL string.
 */
public class JsonText4 {

    @c_2("C_LiveId")
    public int c_LiveId;
    @c_2("C_HeadImg")
    public String c_HeadImg;

}
