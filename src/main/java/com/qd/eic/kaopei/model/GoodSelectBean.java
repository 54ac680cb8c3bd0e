/*
 * Holds one option group: a title and a size list read from Title and SizeList, plus a selectName
 * string.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @功能:商品选择实体类
 */
public class GoodSelectBean {

    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "SizeList")
    public List<String> sizeList;

    public String selectName;
}
