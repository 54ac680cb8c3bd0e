package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * Three title and content pairs, where the unnumbered pair sits between the pairs suffixed 1 and
 * 2.
 */
public class JsonText3 {

    @c_2("C_SmallTitle1")
    public String c_SmallTitle1;
    @c_2("C_Content1")
    public String c_Content1;
    @c_2("C_SmallTitle")
    public String c_SmallTitle;
    @c_2("C_Content")
    public String c_Content;
    @c_2("C_SmallTitle2")
    public String c_SmallTitle2;
    @c_2("C_Content2")
    public String c_Content2;

}
