/*
 * Four String fields, including number, which is stored as text rather than as a numeric type.
 */
package com.qd.eic.kaopei.model;

public class MyPrizeBean {
    public String prize;
    public String number;
    public String createTime;
    public String name;
}
