/*
 * Gson mapping of an int C_LiveId and a C_HeadImg string. A missing C_LiveId reads as 0.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class JsonText4 {

    @SerializedName("C_LiveId")
    public int c_LiveId;
    @SerializedName("C_HeadImg")
    public String c_HeadImg;

}
