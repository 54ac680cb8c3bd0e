package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * Pairs the old and new user of one recommendation, with signed flags and add times for each.
 */
public class MyOldRecommendBean {

    @c_2("OldIsSigned")
    public boolean oldIsSigned;
    @c_2("NewAddTime")
    public String newAddTime;
    @c_2("NewNickName")
    public String newNickName;
    @c_2("OldHeadImage")
    public String oldHeadImage;
    @c_2("CounselorUserId")
    public String counselorUserId;
    @c_2("OldUserId")
    public String oldUserId;
    @c_2("OldAddTime")
    public String oldAddTime;
    @c_2("OldNickName")
    public String oldNickName;
    @c_2("NewUserId")
    public String newUserId;
    @c_2("NewHeadImage")
    public String newHeadImage;
    @c_2("NewIsSigned")
    public boolean newIsSigned;

}
