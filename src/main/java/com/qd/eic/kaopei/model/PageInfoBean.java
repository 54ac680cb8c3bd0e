package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.io.Serializable;

/**
 * Page item. Each field accepts both the capitalized and the lowercase key.
 */
public class PageInfoBean implements Serializable {
    @c_2(alternate = "id", value = "Id")
    public String Id;
    @c_2(alternate = "contentType", value = "ContentType")
    public int ContentType;
    @c_2(alternate = "title", value = "Title")
    public String Title;
    @c_2(alternate = "imageArrays", value = "ImageArrays")
    public String ImageArrays;
    @c_2(alternate = "jumpUrl", value = "JumpUrl")
    public String JumpUrl;
    @c_2(alternate = "pageInfoTypeId", value = "PageInfoTypeId")
    public int PageInfoTypeId;
    @c_2(alternate = "sort", value = "Sort")
    public int Sort;
    @c_2(alternate = "remark", value = "Remark")
    public String Remark;
    @c_2(alternate = "moreFieldsValue", value = "MoreFieldsValue")
    public String MoreFieldsValue;

    /**
     * The no-argument constructor leaves every field at its default value.
     */
    public PageInfoBean() {

    }

    /**
     * Sets only four fields. Id, type id, sort, remark and extra fields keep their default values.
     */
    public PageInfoBean(int contentType, String title, String imageArrays, String jumpUrl) {
        ContentType = contentType;
        Title = title;
        ImageArrays = imageArrays;
        JumpUrl = jumpUrl;
    }
}
