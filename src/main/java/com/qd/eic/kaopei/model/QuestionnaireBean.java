/*
 * Summary with id, title, integer status, begin and end time strings, and an end flag.
 */
package com.qd.eic.kaopei.model;

public class QuestionnaireBean {

    public String id;
    public String title;
    public int status;
    public String beginTime;
    public String endTime;
    public String eqSystemId;
    public boolean isEnd;

    public int promotionWay;
}
