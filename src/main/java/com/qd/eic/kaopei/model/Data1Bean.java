/*
 * Holds one item whose id and name Gson reads from id or key and from name or data, so key 51
 * fills id with 51, plus four text fields.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class Data1Bean {

    /**
     * key : 51
     * data : 7月14日
     */

    @SerializedName(value = "id", alternate = "key")
    public int id;
    @SerializedName(value = "name", alternate = "data")
    public String name;
    public String content;//内容
    public String url;//图片
    public String paradigm_analysis;//例题
    public String labels_name;

}
