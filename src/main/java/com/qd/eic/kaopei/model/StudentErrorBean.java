/*
 * Error text with an integer status and error number, bound from PascalCase keys.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class StudentErrorBean {

    @SerializedName("Error")
    public String error;
    @SerializedName("Status")
    public int status;
    @SerializedName("Error_Number")
    public int error_Number;
}
