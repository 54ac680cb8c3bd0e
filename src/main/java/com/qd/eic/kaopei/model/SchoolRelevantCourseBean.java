/*
 * Groups a list of CourseBean under one category id and name.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

/**
 * 学校相关课程包
 */
public class SchoolRelevantCourseBean {

    public int categoryId;
    public String categoryName;
    public List<CourseBean> list;
}
