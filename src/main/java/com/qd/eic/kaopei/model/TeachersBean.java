/*
 * Short speaker entry; the JSON "abstract" key lands in abstractX because abstract cannot be a
 * field name.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class TeachersBean {

    public int id;
    public String name;
    public String head;
    @SerializedName("abstract")
    public String abstractX;
    public int isJump;
    public int speakerType;
}
