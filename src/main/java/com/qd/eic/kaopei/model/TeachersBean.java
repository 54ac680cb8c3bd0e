package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

public class TeachersBean {

    public int id;
    public String name;
    public String head;
    /**
     * Same keyword mapping as TeacherQBean: the abstract key fills abstractX.
     */
    @c_2("abstract")
    public String abstractX;
    /**
     * isJump is an int flag here, not a boolean.
     */
    public int isJump;
    public int speakerType;
}
