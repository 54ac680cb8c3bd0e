/*
 * User record from a snake_case payload covering profile, scheduling codes, device flags,
 * permissions and roles. It is Serializable and implements the XDroidMvp network model interface.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * As an IModel it answers the framework's response checks, and all four answers are fixed
 * constants, never drawn from the parsed fields.
 */
public class UserSamiBean implements Serializable, IModel {

    /**
     * Always false, so this response is never reported as a business error.
     */
    @Override
    public boolean isBizError() {
        return false;
    }

    /**
     * Always null; no error text is ever offered.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * Always false, so an auth failure is never signalled through this bean.
     */
    @Override
    public boolean isAuthError() {
        return false;
    }

    /**
     * Always false, even when every field is empty after parsing.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    public Object last_toefl_score;
    public String updated_at;
    public boolean confirmed;
    public Object email;
    public String created_at;
    public int homework_group_assignments_count;
    public Object first_name;
    public boolean details_submitted;
    public String paike_student_code;
    public String paike_counselor_code;
    public String wangxiao_student_id;
    public int exam_sessions_count;
    public Object dream_college;
    public int default_course;
    public String language;
    public Object last_name;
    public String paike_counselor_manager_code;
    public int external_id;
    public List<String> all_permissions;
    public String phone_number;
    public Object wangxiao_teacher_id;
    public Object gender;
    public Object birthday;
    public Object highschool;
    public boolean md_iphone;
    public boolean md_ipad;
    public int id;
    public Object current_grade;
    public String display_name;
    public boolean md_none;
    public boolean md_other;
    public String authentication_token;
    public Object intended_major;
    public String paike_teacher_code;
    public Object last_ielts_score;
    public boolean md_android_phone;
    public boolean md_android_tablet;
    public List<RolesBean> roles;

    /**
     * Serializable like its parent, because roles is a field of the serialized user.
     */
    public static class RolesBean implements Serializable {
        /**
         * created_at : 2016-08-24 04:42:53 +0800
         * id : 3
         * name : admin
         * updated_at : 2016-08-24 04:42:53 +0800
         */

        public String created_at;
        public int id;
        public String name;
        public String updated_at;
    }
}
