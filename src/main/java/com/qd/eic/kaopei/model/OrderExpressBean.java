/*
 * Pairs an expressInfo string with an OrderBean held in orderInfo.
 */
package com.qd.eic.kaopei.model;

public class OrderExpressBean {
    public String expressInfo;
    public OrderBean orderInfo;

}
