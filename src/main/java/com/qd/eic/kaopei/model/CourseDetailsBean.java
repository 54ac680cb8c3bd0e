/*
 * Bundles a course's detail record, its list of id and name course entries, and its teacher list.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class CourseDetailsBean {

    public DetailBean detail;
    public List<CoursesBean> courses;

    public static class CoursesBean {
        public int id;
        public String name;
    }

    public List<TeachersBean> teachers;

}
