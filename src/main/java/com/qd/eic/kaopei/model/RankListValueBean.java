/*
 * A label with its read count, kept as a string rather than a number.
 */
package com.qd.eic.kaopei.model;

public class RankListValueBean {

    public String label;
    public String readcount;
}
