/*
 * Holds three string fields: a mobile area and two company values.
 */
package com.qd.eic.kaopei.model;

public class ByIPBean {

    public String mobileArea;
    public String lxCompany;
    public String kpCompany;//考培
}
