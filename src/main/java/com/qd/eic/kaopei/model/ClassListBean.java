/*
 * Describes a class with int begin and end dates, a status, a StudentsBean roster and a boolean
 * select field.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class ClassListBean {

    public String code;
    public String name;
    public String school_code;
    public int status;
    public int begin_date;
    public int end_date;
    public List<StudentsBean> students;
    /**
     * Reads false unless it is set, for example by a select key in the JSON.
     */
    public boolean select;

    public static class StudentsBean {

        public String code;
        public String name;
        public String phone;
        public int current_month_badge_count;
        public String email;
    }
}
