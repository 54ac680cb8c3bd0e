/*
 * Models one scheduled lesson read from JSON: its codes, times, counts, room, teacher and area,
 * plus nested objects for the lesson content, lesson feedback, homework, the student's submission
 * and a questionnaire. The four IModel methods return fixed values, so any check built on them
 * treats the bean as present and error-free. Every nested type is a plain holder: a missing or
 * null key leaves a reference null and a primitive at 0 or false.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

public class CsItemsBean implements Serializable, IModel {

    public String code;
    public String class_code;
    public String class_name;
    public String curricula_code;
    public String curricula_name;
    public String start_at;
    public String end_at;
    public String display_datetime;
    public boolean is_closed;
    public int position;
    public String last_modify_time;
    public int normal_student_count;
    public int total_cs_item_count;
    public int absent_count;
    public int minutes_class;
    public boolean show_evaluation;
    /**
     * Typed as Object so any JSON value parses here and in memo below: Gson makes a string a
     * String, a number a Double, an object a map and an array a list.
     */
    public Object valid_counselor;
    public String room_code;
    public Object memo;
    public String teacher_name;
    public int homework_id;
    public String area_name;
    public String area_address;
    public String lesson_duration;
    public boolean show_inst_pub;
    public LessonContentBean lesson_content;
    public LessonFeedbackBean lesson_feedback;
    public HomeworkBean homework;
    public HomeworkSubmissionBean homework_submission;
    public LessonQuestionnaireBean lesson_questionnaire;

    /**
     * A fixed false, so the bean never reports itself empty, even when every field is unset.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    /**
     * Always null: this type carries no error text of its own.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * Fixed false, like isBizError below, so no response of this type is flagged as an auth or
     * business error.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    public static class LessonContentBean {
        /**
         * id : 0
         * can_update : true
         * lock_version : 0
         * cs_item_code :
         * teacher_code :
         * content :
         * status :
         * created_at :
         * updated_at :
         */

        public int id;
        public boolean can_update;
        public int lock_version;
        public String cs_item_code;
        public String teacher_code;
        public String content;
        public String status;
        public String created_at;
        public String updated_at;
    }

    public static class LessonFeedbackBean {
        /**
         * id : 0
         * is_open : true
         * status :
         * lock_version : 0
         */

        public int id;
        public boolean is_open;
        public String status;
        public int lock_version;
    }

    public static class HomeworkBean {
        /**
         * id : 0
         * lock_version : 0
         * class_code :
         * teacher_code :
         * teacher_user_id : 0
         * curricula_code :
         * cs_item_code :
         * created_by :
         * content :
         * lesson_preview :
         * video_files : []
         * audio_files : []
         * wechat_files : []
         * image_files : []
         * submissions_count : 0
         */

        public int id;
        public int lock_version;
        public String class_code;
        public String teacher_code;
        public int teacher_user_id;
        public String curricula_code;
        public String cs_item_code;
        public String created_by;
        public String content;
        public String lesson_preview;
        /**
         * The sample shows these four as arrays; as Object fields Gson turns each into a list of
         * maps, strings or Doubles, so readers must cast.
         */
        public Object video_files;
        public Object audio_files;
        public Object wechat_files;
        public Object image_files;
        public int submissions_count;
    }

    public static class HomeworkSubmissionBean {
        /**
         * id : 0
         * status :
         */

        public int id;
        public String status;
    }

    /**
     * Combines the questionnaire's own state with the school, student, class, lesson and course
     * details it is tied to, plus display text for its type and status.
     */
    public static class LessonQuestionnaireBean {

        public int id;
        public String current_status;
        public String eic_questionnaire_id;
        public String push_status;
        /**
         * Object, so a JSON null or a value of any type parses here; completed_at below works the
         * same way.
         */
        public Object push_fail_reason;
        public boolean is_completed;
        public String created_at;
        public Object completed_at;

        public String school_code;
        public String school_name;
        public String student_code;
        public String student_name;
        public String class_code;
        public String class_name;
        public String lesson_code;
        public String lesson_started_at;
        public String lesson_ended_at;
        public String lesson_duration;
        public String curricula_code;
        public String curricula_name;

        public String questionnaire_type;
        public String questionnaire_type_desc;
        public String status_desc;
    }
}
