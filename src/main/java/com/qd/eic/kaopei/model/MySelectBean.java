package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.util.List;

/**
 * Unannotated fields are bound by name. The child entries hold a code and a list of names.
 */
public class MySelectBean {
    public int type;
    public String[] list;
    public String name;
    public String def1;
    public String def2;
    /**
     * This list holds the same type, so entries can nest.
     */
    public List<MySelectBean> mySelectBeans;

    public List<MySelectBeanChild> selectBeanChildren;

    public static class MySelectBeanChild {
        @c_2("Code")
        public String code;
        @c_2("Name")
        public List<String> name;
    }
}
