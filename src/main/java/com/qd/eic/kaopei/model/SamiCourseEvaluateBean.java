/*
 * Evaluation entry with questionnaire id, title, time window, end flag and add time.
 */
package com.qd.eic.kaopei.model;

public class SamiCourseEvaluateBean {

    public String questionnaireId;
    public String title;
    public String beginTime;
    public String endTime;
    public int id;
    public String eqSystemId;
    public boolean isEnd;
    public String addTime;
}
