package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

public class WorkingManualBean {

    /**
     * Id : 0741c864-3692-43e4-8790-fd2fe3c1846d
     * AddTime : 2021-07-07
     * Title : 这是标题
     * Content : <p><strong>这是作业区的内容</strong></p>
     */

    @c_2("Id")
    public int id;
    @c_2("AddTime")
    public String addTime;
    @c_2("Title")
    public String title;
    @c_2("Content")
    public String content;
}
