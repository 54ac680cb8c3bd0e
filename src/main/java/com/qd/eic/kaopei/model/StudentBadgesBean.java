/*
 * A list of students, each with a code, name and a list of BadgesBean.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class StudentBadgesBean {


    public List<StudentsBean> students;

    public static class StudentsBean {

        public String code;
        public String name;
        public List<BadgesBean> badges;

    }
}
