/*
 * Holds one news item as Gson reads it. Annotated fields accept both camelCase and capitalized
 * keys, so replies in either style fill the same object. Unannotated fields such as newsType,
 * source and describe match only their exact Java names under Gson's default naming.
 * relevantContentList nests further NewsBean items, and toString dumps every field as text except
 * productLineType.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsBean {


    @SerializedName(alternate = "Contents", value = "contents")
    public String contents;
    /**
     * Has the same type as the enclosing class, so each related item can carry its own
     * relevantContentList. toString prints this list, which calls toString on each nested item in
     * turn.
     */
    @SerializedName(alternate = "RelevantContentList", value = "relevantContentList")
    public List<NewsBean> relevantContentList;
    @SerializedName(alternate = "ReleaseTime", value = "releaseTime")
    public String releaseTime;
    public int newsType;
    @SerializedName(alternate = "NewsTypeName", value = "newsTypeName")
    public String newsTypeName;
    @SerializedName(alternate = "Title", value = "title")
    public String title;
    public int source;
    public String sourceName;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
     * for numbers, a map or a list.
     */
    public Object subTitle;
    @SerializedName(alternate = "Labels", value = "labels")
    public String labels;
    @SerializedName(alternate = "StageNames", value = "stageNames")
    public String stageNames;
    public String describe;
    @SerializedName(alternate = "ImageArrays", value = "imageArrays")
    public String imageArrays;
    public int productLineId;
    public String countryIds;
    public String countryNames;
    @SerializedName(alternate = "ClickCount", value = "clickCount")
    public int clickCount;
    public int sort;
    public String productLineName;
    public int productLineType;
    /**
     * A String id read from either id or Id. Gson also accepts a JSON number here and stores its
     * digits as text.
     */
    @SerializedName(alternate = "Id", value = "id")
    public String id;

    /**
     * String concatenation turns null fields into the text "null". productLineType is left out of
     * the output.
     */
    @Override
    public String toString() {
        return "NewsBean{" +
                "contents='" + contents + '\'' +
                ", relevantContentList=" + relevantContentList +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", subTitle=" + subTitle +
                ", describe=" + describe +
                ", source=" + source +
                ", labels='" + labels + '\'' +
                ", stageNames='" + stageNames + '\'' +
                ", productLineId=" + productLineId +
                ", productLineName='" + productLineName + '\'' +
                ", countryIds='" + countryIds + '\'' +
                ", countryNames='" + countryNames + '\'' +
                ", clickCount=" + clickCount +
                ", newsType=" + newsType +
                ", imageArrays='" + imageArrays + '\'' +
                ", releaseTime='" + releaseTime + '\'' +
                ", newsTypeName='" + newsTypeName + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", sort=" + sort +
                '}';
    }
}
