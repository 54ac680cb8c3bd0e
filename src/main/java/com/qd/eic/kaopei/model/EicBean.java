/*
 * Maps a record sent with capitalised JSON keys such as State, AddTime and Id onto lowercase
 * fields; only those capitalised spellings are read.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class EicBean {

    @SerializedName("State")
    public int state;
    @SerializedName("AddTime")
    public String addTime;
    /**
     * These three are Object, so a JSON null or a value of any type parses without error.
     */
    @SerializedName("GetUserNickName")
    public Object getUserNickName;
    @SerializedName("GetUserId")
    public Object getUserId;
    @SerializedName("GetTime")
    public Object getTime;
    @SerializedName("ReturnTime")
    public String returnTime;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("SendUserId")
    public String sendUserId;
    @SerializedName("Count")
    public int count;
    @SerializedName("Desc")
    public String desc;
    @SerializedName("Id")
    public String id;
}
