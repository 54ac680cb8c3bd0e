/*
 * Holds four strings that Gson fills only from the keys C_Form1 to C_Form4, with no lowercase
 * spelling accepted.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class CourseBrieflyBean {

    @SerializedName(value = "C_Form1")
    public String c_Form1;
    @SerializedName(value = "C_Form2")
    public String c_Form2;
    @SerializedName(value = "C_Form3")
    public String c_Form3;
    @SerializedName(value = "C_Form4")
    public String c_Form4;

}
