/*
 * A labelled tool entry with an image, a link and a login requirement.
 */
package com.qd.eic.kaopei.model;

public class ToolBean {

    /**
     * img :
     * text : 有梯
     * url :
     */

    public String img;
    public String text;
    public String url;
    public boolean needLogin;

    /**
     * The three-argument form always sets needLogin to true; use the four-argument form to set it
     * false.
     */
    public ToolBean(String text, String img, String url) {
        this.text = text;
        this.img = img;
        this.url = url;
        this.needLogin = true;
    }

    public ToolBean(String text, String img, String url, boolean needLogin) {
        this.text = text;
        this.img = img;
        this.url = url;
        this.needLogin = needLogin;
    }
}
