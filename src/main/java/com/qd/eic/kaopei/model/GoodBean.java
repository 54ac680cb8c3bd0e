/*
 * Maps one goods item from JSON whose keys may be capitalised or lowercase. Most fields accept
 * both spellings through alternates, and when both appear in one object the later one wins.
 * toString prints each field name with its value, quoting the string fields.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @功能:商品实体类
 */
public class GoodBean implements Serializable {

    /**
     * Id : 1
     * Title : 成长测试
     * SubTitle :
     * Describe :
     * ConversionPrice : 101
     * PayType : 1
     * LaunchTime : null
     * SoldOutTime : null
     * DetailTitle : 图文详情456
     * SkuProperty :
     * Detail :
     * Type : 4
     * JsonParam : {"CountryId":89,"CategoryId":6}
     * State : 1
     * Sort : 1
     * ExchangeTotal : 11
     * GetType : 2
     */

    @SerializedName(value = "Id", alternate = "id")
    public int id;
    @SerializedName(value = "Title", alternate = "title")
    public String title;
    @SerializedName(value = "SubTitle", alternate = "subTitle")
    public String subTitle;
    @SerializedName(value = "Describe", alternate = "describe")
    public String describe;
    /**
     * An int, so 101.0 reads as 101, while a fractional value such as 10.5 would fail to parse.
     */
    @SerializedName(value = "ConversionPrice", alternate = "conversionPrice")
    public int conversionPrice;
    @SerializedName(value = "PayType", alternate = "payType")
    public int payType;
    /**
     * LaunchTime, SoldOutTime and DetailTitle have no alternate, so lowercase keys such as
     * launchTime leave these fields null.
     */
    @SerializedName(value = "LaunchTime")
    public Object launchTime;
    @SerializedName(value = "SoldOutTime")
    public Object soldOutTime;
    @SerializedName(value = "Image", alternate = "image")
    public String image;
    @SerializedName(value = "ImageArray", alternate = "imageArray")
    public String imageArray;
    @SerializedName(value = "DetailTitle")
    public String detailTitle;
    @SerializedName(value = "Detail", alternate = "detail")
    public String detail;
    @SerializedName(value = "Type", alternate = "type")
    public int type;
    /**
     * Read as a String: Gson accepts a JSON string or number here but not a nested object, so the
     * parameters must arrive as quoted JSON text.
     */
    @SerializedName(value = "JsonParam", alternate = "jsonParam")
    public String jsonParam;
    @SerializedName(value = "State", alternate = "state")
    public int state;
    @SerializedName(value = "Sort", alternate = "sort")
    public int sort;
    @SerializedName(value = "ExchangeTotal", alternate = "exchangeTotal")
    public int exchangeTotal;
    /**
     * A String although the sample shows the number 2; Gson turns a JSON number into its text, so
     * getType reads "2".
     */
    @SerializedName(value = "GetType", alternate = "getType")
    public String getType;


    @Override
    public String toString() {
        // A null string field prints as null inside the quotes, such as subTitle='null', while
        // null Object fields print bare, such as launchTime=null.
        return "GoodBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", describe='" + describe + '\'' +
                ", conversionPrice=" + conversionPrice +
                ", payType=" + payType +
                ", launchTime=" + launchTime +
                ", soldOutTime=" + soldOutTime +
                ", image='" + image + '\'' +
                ", imageArray='" + imageArray + '\'' +
                ", detailTitle='" + detailTitle + '\'' +
                ", skuProperty='" + skuProperty + '\'' +
                ", detail='" + detail + '\'' +
                ", type=" + type +
                ", jsonParam='" + jsonParam + '\'' +
                ", state=" + state +
                ", sort=" + sort +
                ", exchangeTotal=" + exchangeTotal +
                ", getType='" + getType + '\'' +
                '}';
    }

    /**
     * Declared after toString but still included in its output. Both the keys SkuProperty and
     * skuProperty fill it.
     */
    @SerializedName(value = "SkuProperty", alternate = "skuProperty")
    public String skuProperty;
}
