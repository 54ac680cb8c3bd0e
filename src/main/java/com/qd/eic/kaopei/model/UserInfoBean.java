/*
 * A second user record, from a payload shaped differently, with snake_case timestamps and book and
 * activity ids.
 */
package com.qd.eic.kaopei.model;

public class UserInfoBean {

    public int id;
    public String nickname;
    public Object openid;
    public String head;
    public String iss;
    public Object token;
    public Object unionid;
    public String mobile;
    public int gender;
    public Object createTime;
    public int bookId;
    public int bookId1;
    public int activityId;
    public int activityId1;
    public int wrongTimes;
    public int consolidateTimes;
    public int bookType;
    public String created_at;
    public String updated_at;
    public String sid;
    /**
     * isSigned is an int here but a boolean in the profile class, so it cannot be copied across
     * directly.
     */
    public int isSigned;
}
