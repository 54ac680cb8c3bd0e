/*
 * Holds one history entry's id, type, title, url and int module type.
 */
package com.qd.eic.kaopei.model;

public class HistoryBean {
    public String id;
    public String type;
    public String title;
    public String url;
    public int moduleType;

}
