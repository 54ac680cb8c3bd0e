/*
 * Holds one invite record that Gson fills from capitalized JSON keys through @SerializedName. The
 * fields are public and callers read them directly.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class InviteBean {
    @SerializedName("InviteKey")
    public String inviteKey;
    @SerializedName("InviteType")
    public int inviteType;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("IsEicEmpe")
    public boolean isEicEmpe;
    @SerializedName("IsSigned")
    public boolean isSigned;
    @SerializedName("NickName")
    public String nickName;
    @SerializedName("HeadImage")
    public String headImage;
    /**
     * Unlike the boolean flags above, this key is read as an int, so the JSON must send a number
     * here, not true or false.
     */
    @SerializedName("IsAppointment")
    public int isAppointment;

}
