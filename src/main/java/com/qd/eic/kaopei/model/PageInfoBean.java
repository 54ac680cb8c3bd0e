/*
 * Holds one Serializable page entry that can be read from either PascalCase or camelCase keys.
 * Gson writes only the PascalCase name.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PageInfoBean implements Serializable {
    @SerializedName(alternate = "id", value = "Id")
    public String Id;
    @SerializedName(alternate = "contentType", value = "ContentType")
    public int ContentType;
    @SerializedName(alternate = "title", value = "Title")
    public String Title;
    @SerializedName(alternate = "imageArrays", value = "ImageArrays")
    public String ImageArrays;
    @SerializedName(alternate = "jumpUrl", value = "JumpUrl")
    public String JumpUrl;
    @SerializedName(alternate = "pageInfoTypeId", value = "PageInfoTypeId")
    public int PageInfoTypeId;
    @SerializedName(alternate = "sort", value = "Sort")
    public int Sort;
    @SerializedName(alternate = "remark", value = "Remark")
    public String Remark;
    @SerializedName(alternate = "moreFieldsValue", value = "MoreFieldsValue")
    public String MoreFieldsValue;

    /**
     * Gson calls this no-arg constructor when it builds instances from JSON.
     */
    public PageInfoBean() {

    }

    /**
     * Sets only ContentType, Title, ImageArrays and JumpUrl. Id, Remark and MoreFieldsValue stay
     * null, and PageInfoTypeId and Sort stay 0.
     */
    public PageInfoBean(int contentType, String title, String imageArrays, String jumpUrl) {
        ContentType = contentType;
        Title = title;
        ImageArrays = imageArrays;
        JumpUrl = jumpUrl;
    }
}
