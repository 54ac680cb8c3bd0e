/*
 * Plain mutable record of two int ids, a name and a sort value, with no behavior.
 */
package com.qd.eic.kaopei.model;

public class getBooksTypeListBean {

    public int pid;
    public int id;
    public String name;
    public int sort;
}
