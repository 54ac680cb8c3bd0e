package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.util.List;

/**
 * Every field except data carries an annotation.
 */
public class QuestionAnswerBean {

    @c_2("Id")
    public int id;
    @c_2("ProjectId")
    public String projectId;
    @c_2("Duration")
    public int duration;
    @c_2("NodeGuid")
    public String nodeGuid;
    @c_2("UserId")
    public String userId;
    @c_2("BeginTime")
    public String beginTime;
    @c_2("EndTime")
    public String endTime;
    @c_2("Ip")
    public String ip;
    @c_2("IpCity")
    public String ipCity;
    @c_2("IpCountry")
    public String ipCountry;
    @c_2("UserCity")
    public String userCity;
    @c_2("UserCountry")
    public String userCountry;
    @c_2("System")
    public int system;
    @c_2("SystemName")
    public String systemName;
    @c_2("Channel")
    public String channel;
    @c_2("Isp")
    public String isp;
    @c_2("Browser")
    public String browser;
    @c_2("Field1")
    public String field1;
    @c_2("Field2")
    public String field2;
    @c_2("Field3")
    public String field3;


    /**
     * data has no annotation and is null until assigned.
     */
    public List<AnswerDataJson> data;
}
