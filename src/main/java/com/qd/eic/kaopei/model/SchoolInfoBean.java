/*
 * Title, content and an image reference, all strings.
 */
package com.qd.eic.kaopei.model;

public class SchoolInfoBean {

    public String content;
    public String img;
    public String title;
}
