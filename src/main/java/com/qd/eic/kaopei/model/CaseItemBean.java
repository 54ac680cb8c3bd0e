/*
 * Holds a title and name pair, optionally with a url and an int type.
 */
package com.qd.eic.kaopei.model;

public class CaseItemBean {

    /**
     * Leaves url null and type 0.
     */
    public CaseItemBean(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public CaseItemBean(String title, String name, String url, int type) {
        this.title = title;
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String title;
    public String name;
    public String url;
    public int type;
}
