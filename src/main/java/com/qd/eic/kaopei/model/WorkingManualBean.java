/*
 * One work manual entry with id, date, title and content, mapped from capitalised keys.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class WorkingManualBean {

    /**
     * Id : 0741c864-3692-43e4-8790-fd2fe3c1846d
     * AddTime : 2021-07-07
     * Title : 这是标题
     * Content : <p><strong>这是作业区的内容</strong></p>
     */

    @SerializedName("Id")
    public String id;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("Title")
    public String title;
    /**
     * content holds HTML markup, as in the sample, not plain text.
     */
    @SerializedName("Content")
    public String content;
}
