/*
 * One category entry with two logo urls; Id is boxed, so it may be null.
 */
package com.qd.eic.kaopei.model;

/**
 * 留学页面顶部分类实体
 */

public class CountryBean {

    public int Sort;
    public String LogoUrl;
    public String Title;
    public String LogoSelUrl;
    public Integer Id;
    public String Remark;
    public String Short_Name;
}
