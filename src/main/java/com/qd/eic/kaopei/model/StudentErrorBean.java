package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

public class StudentErrorBean {

    /**
     * status and error_Number both default to 0 when missing.
     */
    @c_2("Error")
    public String error;
    @c_2("Status")
    public int status;
    @c_2("Error_Number")
    public int error_Number;
}
