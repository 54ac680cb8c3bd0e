/*
 * Carries four int identifiers; any that are unset read 0.
 */
package com.qd.eic.kaopei.model;

/**
 * AI信息
 */

public class AiUserInfoBean {

    public int id;
    public int activityId;
    public int typeId;
    public int activityId1;
}
