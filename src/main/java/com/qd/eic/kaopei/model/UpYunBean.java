/*
 * Upload reply holding an integer code and a url string.
 */
package com.qd.eic.kaopei.model;

public class UpYunBean {

    /**
     * code :
     * url :
     */
    public int code;
    public String url;
}
