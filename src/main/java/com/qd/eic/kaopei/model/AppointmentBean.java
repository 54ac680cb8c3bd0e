/*
 * Holds one appointment record from JSON, with its id, user, type, add time and content id.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

/**
 * 预约功能实体
 */

public class AppointmentBean {
    @SerializedName(value = "Id", alternate = "id")
    public int id;
    @SerializedName("UserId")
    public String userId;
    @SerializedName("Type")
    public int type;
    @SerializedName("AddTime")
    public String addTime;
    /**
     * Starts as an empty string rather than null; id and contentId both accept either spelling of
     * their key.
     */
    @SerializedName(value = "contentId", alternate = "ContentId")
    public String contentId = "";
}
