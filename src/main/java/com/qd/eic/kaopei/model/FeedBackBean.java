/*
 * Maps a feedback record whose JSON keys are capitalised, such as Id, State and AddTime, onto
 * lowercase fields; only those spellings are read.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @功能:反馈实体类
 */

public class FeedBackBean implements Serializable {

    /**
     * IsGrant : false
     * Type : 1
     * Proposal :
     * State : 4
     * Id : 1
     * AuditTime : null
     * AddTime : 2019-07-27T07:53:07.407
     * ProcessFeedback : null
     * Remark : Word
     * Desc : xxxxxxxxx
     * ImageUrls : ,6871,
     */

    @SerializedName(value = "IsGrant")
    public boolean isGrant;
    @SerializedName(value = "Type")
    public int type;
    @SerializedName(value = "Proposal")
    public String proposal;
    @SerializedName(value = "State")
    public int state;
    @SerializedName(value = "Id")
    public int id;
    /**
     * Object, so the sample's null and any other value type parse; processFeedback works the same
     * way.
     */
    @SerializedName(value = "AuditTime")
    public Object auditTime;
    @SerializedName(value = "AddTime")
    public String addTime;
    @SerializedName(value = "ProcessFeedback")
    public Object processFeedback;
    @SerializedName(value = "Remark")
    public String remark;
    @SerializedName(value = "Desc")
    public String desc;
    /**
     * A comma-delimited string; splitting the sample ,6871, on commas gives an empty first item
     * and 6871, since split drops trailing empty items.
     */
    @SerializedName(value = "ImageUrls")
    public String imageUrls;
    @SerializedName(value = "VideoUrls")
    public String videoUrls;
}
