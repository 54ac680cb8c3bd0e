/*
 * Holds one grade choice: a string value, a display name and an int id.
 */
package com.qd.eic.kaopei.model;

public class GradeBean {
    /**
     * value : 3
     * name : 高三下
     */

    public String value;
    public String name;
    public int id;
}
