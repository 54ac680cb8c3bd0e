/*
 * Holds one lesson's homework record: codes, homework id, questionnaire id, duration and
 * attendance count, plus an evaluation typed as HomeworksBean.
 */
package com.qd.eic.kaopei.model;

public class HomeworkBean {


    /**
     * id : 225299
     * code : 20191120232141522957
     * class_code : 1723560-9978
     * curricula_code : 5
     * lesson_code : 20191120232141522957
     * homework_id : 1110026
     * eic_questionnaire_id :
     * lesson_duration : 2.00
     * attending_student_count : 1
     */

    public int id;
    public String code;
    public String class_code;
    public String curricula_code;
    public String curricula_name;
    public String lesson_code;
    public int homework_id;
    public String eic_questionnaire_id;
    /**
     * A string, so the sample's 2.00 keeps both decimals.
     */
    public String lesson_duration;
    public int attending_student_count;
    public HomeworksBean homework_evaluation;
}
