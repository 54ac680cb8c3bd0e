/*
 * Plain holder for a type, a url and a title string.
 */
package com.qd.eic.kaopei.model;

public class DetailConfigBean {
    public String type;
    public String url;
    public String title;
}
