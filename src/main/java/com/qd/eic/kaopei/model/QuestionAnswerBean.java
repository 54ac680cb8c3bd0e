/*
 * Gson-mapped record that ties a project id and a user id to timing, location, network and
 * client-system fields, with the individual answers carried in data.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionAnswerBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("ProjectId")
    public String projectId;
    /**
     * Whole-number duration; a fractional JSON value would fail int parsing.
     */
    @SerializedName("Duration")
    public int duration;
    @SerializedName("NodeGuid")
    public String nodeGuid;
    @SerializedName("UserId")
    public String userId;
    /**
     * Begin and end times stay raw strings, so any ordering or arithmetic needs parsing by the
     * caller.
     */
    @SerializedName("BeginTime")
    public String beginTime;
    @SerializedName("EndTime")
    public String endTime;
    @SerializedName("Ip")
    public String ip;
    @SerializedName("IpCity")
    public String ipCity;
    @SerializedName("IpCountry")
    public String ipCountry;
    @SerializedName("UserCity")
    public String userCity;
    @SerializedName("UserCountry")
    public String userCountry;
    /**
     * Numeric system code paired with its display name in systemName.
     */
    @SerializedName("System")
    public int system;
    @SerializedName("SystemName")
    public String systemName;
    @SerializedName("Channel")
    public String channel;
    @SerializedName("Isp")
    public String isp;
    @SerializedName("Browser")
    public String browser;
    @SerializedName("Field1")
    public String field1;
    @SerializedName("Field2")
    public String field2;
    @SerializedName("Field3")
    public String field3;


    /**
     * No annotation, so Gson binds it only from a key named data; it stays null when that key is
     * absent.
     */
    public List<AnswerDataJson> data;
}
