/*
 * Holds one Serializable message. Each annotated field accepts both its capitalized key and its
 * camelCase alternate when reading, but Gson writes only the capitalized key.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageBean implements Serializable {
    /**
     * Has no annotation, so it maps only by the name state and defaults to false.
     */
    public boolean state;
    @SerializedName(alternate = "id", value = "Id")
    public int id;
    @SerializedName(alternate = "title", value = "Title")
    public String title;
    @SerializedName(alternate = "content", value = "Content")
    public String content;
    @SerializedName(alternate = "type", value = "Type")
    public int type;
    @SerializedName(alternate = "addTime", value = "AddTime")
    public String addTime;

}
