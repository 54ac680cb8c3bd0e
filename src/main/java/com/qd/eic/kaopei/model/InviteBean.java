package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * Model for one invite record. Each field is bound to the capitalized key named in its annotation.
 */
public class InviteBean {
    @c_2("InviteKey")
    public String inviteKey;
    @c_2("InviteType")
    public int inviteType;
    @c_2("AddTime")
    public String addTime;
    @c_2("IsEicEmpe")
    public boolean isEicEmpe;
    @c_2("IsSigned")
    public boolean isSigned;
    @c_2("NickName")
    public String nickName;
    @c_2("HeadImage")
    public String headImage;
    /**
     * This is an int, not a boolean like the two flags above it.
     */
    @c_2("IsAppointment")
    public int isAppointment;

}
