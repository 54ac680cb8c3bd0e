/*
 * Recursive selection model: list holds plain string options, mySelectBeans nests further
 * MySelectBean levels, and selectBeanChildren holds Code/Name entries.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MySelectBean {
    public int type;
    public String[] list;
    public String name;
    public String def1;
    public String def2;
    public List<MySelectBean> mySelectBeans;

    public List<MySelectBeanChild> selectBeanChildren;

    public static class MySelectBeanChild {
        @SerializedName("Code")
        public String code;
        /**
         * Name maps to a List of strings, so the JSON value under Name must be an array.
         */
        @SerializedName("Name")
        public List<String> name;
    }
}
