/*
 * Describes one test centre: names, city, exam type, transport and facilities notes, media links,
 * like and comment state, plus lists of nearby centres, adverts and user comments. Gson fills it
 * from capitalised JSON keys. The class, both nested types and the comment bean all implement
 * Serializable, so a whole centre with its lists can be written as one serialized object.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TestMarketingBean implements Serializable {

    /**
     * Starts at -1 and stays there when the key is missing, because Gson calls the implicit
     * no-argument constructor; after parsing, -1 shows the key was missing or was itself -1.
     */
    @SerializedName("CommentStatus")
    public int commentStatus = -1;
    @SerializedName("Id")
    public String id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Abbreviation")
    public String abbreviation;
    @SerializedName("AgencyCity")
    public String agencyCity;
    @SerializedName("AgencyCityName")
    public String agencyCityName;
    @SerializedName("Location")
    public String location;
    /**
     * The key is spelled "Lable" here and in the nested centre entry; a payload using "Label"
     * would leave this null.
     */
    @SerializedName("Lable")
    public String lable;
    /**
     * examType holds the numeric code and examTypeName its display text, as in the sample pair 1
     * and CET4 in the nested entries.
     */
    @SerializedName("ExamType")
    public int examType;
    @SerializedName("ExamTypeName")
    public String examTypeName;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("Article")
    public String article;
    @SerializedName("Shortcut")
    public String shortcut;
    @SerializedName("ShortcutDec")
    public String shortcutDec;
    @SerializedName("CommentId")
    public String commentId;
    @SerializedName("Mobile")
    public String mobile;
    @SerializedName("LongDistance")
    public String longDistance;
    @SerializedName("ParkingLot")
    public String parkingLot;
    @SerializedName("Repast")
    public String repast;
    @SerializedName("SiteLocation")
    public String siteLocation;
    @SerializedName("VideoUrl")
    public String videoUrl;
    @SerializedName("ImageUrl")
    public String imageUrl;
    @SerializedName("LikeStatus")
    public boolean likeStatus;
    @SerializedName("LocalTestMarketingList")
    public List<LocalTestMarketingListBean> localTestMarketingList;
    @SerializedName("AdvertisingList")
    public List<AdvertisingListBean> advertisingList;
    /**
     * Reuses the comment bean, so each item is parsed with that class's own key mapping.
     */
    @SerializedName("CommentList")
    public List<TestCenterRemarkBean> commentList;
    @SerializedName("Sort")
    public int sort;
    @SerializedName("State")
    public int state;
    @SerializedName("Path")
    public String path;
    @SerializedName("PutUp")
    public String putUp;

    /**
     * A nearby centre with the same key names as the outer fields it repeats, plus an image URL.
     */
    public static class LocalTestMarketingListBean implements Serializable {
        /**
         * Id : 06272da5-5bc3-4535-a68f-b506d045d0f4
         * Name : apunnVqN
         * AgencyCity : 271
         * AgencyCityName : 安丘
         * Location : 广州市越秀区
         * ExamType : 1
         * ExamTypeName : CET4
         * Lable : 全国4
         */

        @SerializedName("Id")
        public String id;
        @SerializedName("Name")
        public String name;
        @SerializedName("AgencyCity")
        public String agencyCity;
        @SerializedName("AgencyCityName")
        public String agencyCityName;
        @SerializedName("Location")
        public String location;
        @SerializedName("ExamType")
        public int examType;
        @SerializedName("ExamTypeName")
        public String examTypeName;
        @SerializedName("ImageUrl")
        public String imageUrl;
        @SerializedName("Lable")
        public String lable;
    }

    public static class AdvertisingListBean implements Serializable {
        /**
         * Type : 1
         * TypeName : 普通广告
         * Title : 普通广告1
         * Remark : 普通广告1
         * JsonText : 普通广告1
         * Id :
         */

        @SerializedName("Type")
        public int type;
        @SerializedName("TypeName")
        public String typeName;
        @SerializedName("Title")
        public String title;
        @SerializedName("Remark")
        public String remark;
        /**
         * jsonText stays a raw string; any JSON inside it is not parsed by Gson and has to be
         * decoded separately.
         */
        @SerializedName("JsonText")
        public String jsonText;
        @SerializedName("Id")
        public String id;
    }
}
