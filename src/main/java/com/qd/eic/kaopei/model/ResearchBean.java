/*
 * Snake_case record that links a student, class, school, curriculum and lesson to a questionnaire
 * and its push status. It mixes code strings with their description strings.
 */
package com.qd.eic.kaopei.model;

public class ResearchBean {

    public String student_code;
    public String lesson_started_at;
    public String class_name;
    public String curricula_code;
    public String school_code;
    public String school_name;
    public String created_at;
    public String curricula_name;
    public String questionnaire_type;
    public String lesson_duration;
    public String questionnaire_type_desc;
    public String student_name;
    public int id;
    public String push_status;
    public String class_code;
    public String lesson_ended_at;
    public String lesson_code;
    /**
     * Object-typed, so a null or a time string both parse without a type error; push_fail_reason
     * behaves the same way.
     */
    public Object completed_at;
    public Object push_fail_reason;
    public String status_desc;
    /**
     * Boolean completion flag kept beside the raw completed_at value.
     */
    public boolean is_completed;
}
