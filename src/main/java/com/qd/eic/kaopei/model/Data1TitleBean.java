/*
 * Pairs a title with a list of Data1Bean items; the constructor keeps the caller's list itself,
 * not a copy, so later changes to it show through.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class Data1TitleBean {

    public Data1TitleBean(String title, List<Data1Bean> list) {
        this.title = title;
        this.list = list;
    }

    public String title;
    public List<Data1Bean> list;

}
