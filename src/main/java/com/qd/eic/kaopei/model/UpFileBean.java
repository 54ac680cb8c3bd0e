/*
 * Reply to a file upload, carrying only the resulting url.
 */
package com.qd.eic.kaopei.model;

public class UpFileBean {

    /**
     * url :
     */

    public String url;
}
