/*
 * Groups a list of CourseBean entries under one title string.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class AppointCourseBean {
    public String title;
    public List<CourseBean> courseBeans;
}
