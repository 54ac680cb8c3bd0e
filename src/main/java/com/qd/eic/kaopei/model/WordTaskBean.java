package com.qd.eic.kaopei.model;

public class WordTaskBean {

    /**
     * type : 1
     * activityId : 2
     * id : 11
     * coverPhoto :
     * second : 12
     * initialNumber : 12
     * title : 打卡
     * isCamp : 2
     * userCount : 156
     * punchNumber : 154
     * clockTimes :
     * participateTime :
     * relationId : 1
     */

    public int type;
    public int activityId;
    public int id;
    public String coverPhoto;
    public int second;
    /**
     * initialNumber and second are ints, 12 each in the sample.
     */
    public int initialNumber;
    public String title;
    public int isCamp;
    public int userCount;
    public int punchNumber;
    /**
     * The sample has clockTimes empty while the field is an int, so a non-numeric value cannot
     * bind to it.
     */
    public int clockTimes;
    public String participateTime;
    public int relationId;
    public String punchDate;
}
