/*
 * Holds one student's class certificate record in snake_case fields that match JSON keys by name.
 * It covers student, school and class codes, status, first and last lesson info, a
 * StudentStatInfoBean of int totals, an image url with its generation time, and counselor names.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class ClassCertificatesBean {

    public String student_name;
    public String school_name;
    public String school_code;
    public String class_code;
    public String class_name;
    public String status;
    /**
     * The first and last lesson both use the LastLessonInfoBean type, which holds codes and start
     * and end times.
     */
    public LastLessonInfoBean first_lesson_info;
    public LastLessonInfoBean last_lesson_info;
    public String reward_point_sent_at;
    public boolean is_vip_class;
    public String student_code;
    public StudentStatInfoBean student_stat_info;
    public String image_url;
    public String image_generated_at;
    public int id;
    public String created_at;
    public String updated_at;
    public List<String> counselor_names;

    public static class LastLessonInfoBean {

        public String curricula_code;
        public String start_time;
        public String end_time;
        public String code;
    }

    public static class StudentStatInfoBean {

        public int camp_mark_count;
        public int vocabulary_count;
        public int homework_submit_count;
        public int consume_hour;
        public int teacher_counselor_count;
    }
}
