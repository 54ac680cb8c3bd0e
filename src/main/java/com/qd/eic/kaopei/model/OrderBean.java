/*
 * Flat order record: ids, prices, counts and state are ints, times and text are Strings, and there
 * is one Object grantTicketId and a boolean isCheck.
 */
package com.qd.eic.kaopei.model;

public class OrderBean {

    /**
     * Typed as Object, so callers must check its runtime type before use.
     */
    public Object grantTicketId;
    public int id;
    public String orderNumber;
    public String userId;
    public int goodType;
    public int goodId;
    /**
     * goodPrice, totalPrice and unitPrice are ints, so they hold no fractional part.
     */
    public int goodPrice;
    public int payType;
    public int totalPrice;
    public String payingUnit;
    public String addTime;
    public String createTime;
    public String desc;
    public String confirmUserId;
    public String confirmTime;
    public String sendoutUserId;
    public String sendoutTiem;
    public String confirmLoginId;
    public String sendoutLoginId;
    public String goodTitle;
    public String goodImage;
    public String goodDesc;
    public String title;
    public String agencyCity;
    public String shippingName;
    public String shippingPhone;
    public String shippingAddress;
    public int unitPrice;
    public int state;
    public int count;
    public String expressNumber;
    public String expressCompany;
    public int getType;
    public boolean isCheck;
}
