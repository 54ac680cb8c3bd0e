package com.qd.eic.kaopei.model;

public class VersionBean {

    /**
     * id : 4
     * title : 最新版本
     * content : 1.优化框架<br/>2.正在维护中
     * type : 0
     * clients : 2
     * version : 3
     */

    public int id;
    public String title;
    public String content;
    public int type;
    public int clients;
    /**
     * version is an int, so compare versions numerically.
     */
    public int version;
    public String downloadUrl;

    /**
     * Missing key reads as false.
     */
    public boolean isAudit;
}
