/*
 * Holds an int type, an image string and two text strings.
 */
package com.qd.eic.kaopei.model;

public class CountryProductBean {
    public int type;
    public String img;
    public String text;
    public String text2;
}
