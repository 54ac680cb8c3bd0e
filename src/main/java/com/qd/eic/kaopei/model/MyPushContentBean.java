package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

/**
 * Push content. The id is a string here, unlike in most models.
 */
public class MyPushContentBean {

    @c_2("Type")
    public int type;
    @c_2("ImageUrl")
    public String imageUrl;
    @c_2("Title")
    public String title;
    @c_2("CourseId")
    public String courseId;
    @c_2("CourseName")
    public String courseName;
    @c_2("Synopsis")
    public String synopsis;
    @c_2("Id")
    public String id;
    @c_2("Content")
    public String content;
    @c_2("JumpUrl")
    public String jumpUrl;

}
