package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.io.Serializable;

/**
 * The annotations accept both capitalized and lowercase key forms. The state field is not
 * annotated.
 */
public class MessageBean implements Serializable {
    public boolean state;
    @c_2(alternate = "id", value = "Id")
    public int id;
    @c_2(alternate = "title", value = "Title")
    public String title;
    @c_2(alternate = "content", value = "Content")
    public String content;
    @c_2(alternate = "type", value = "Type")
    public int type;
    @c_2(alternate = "addTime", value = "AddTime")
    public String addTime;

}
