package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with every nested type, so the whole object graph can be serialized in one
 * piece.
 */
public class TestMarketingBean implements Serializable {

    @c_2("CommentStatus")
    public int commentStatus = -1;
    @c_2("Id")
    public String id;
    @c_2("Name")
    public String name;
    @c_2("Abbreviation")
    public String abbreviation;
    @c_2("AgencyCity")
    public String agencyCity;
    @c_2("AgencyCityName")
    public String agencyCityName;
    @c_2("Location")
    public String location;
    /**
     * Lable is spelled this way on the wire; fixing the spelling in the annotation would stop the
     * value binding.
     */
    @c_2("Lable")
    public String lable;
    @c_2("ExamType")
    public int examType;
    @c_2("ExamTypeName")
    public String examTypeName;
    @c_2("Remark")
    public String remark;
    @c_2("Article")
    public String article;
    @c_2("Shortcut")
    public String shortcut;
    @c_2("ShortcutDec")
    public String shortcutDec;
    @c_2("CommentId")
    public String commentId;
    @c_2("Mobile")
    public String mobile;
    @c_2("LongDistance")
    public String longDistance;
    @c_2("ParkingLot")
    public String parkingLot;
    @c_2("Repast")
    public String repast;
    @c_2("SiteLocation")
    public String siteLocation;
    @c_2("VideoUrl")
    public String videoUrl;
    @c_2("ImageUrl")
    public String imageUrl;
    @c_2("LikeStatus")
    public boolean likeStatus;
    @c_2("LocalTestMarketingList")
    public List<LocalTestMarketingListBean> localTestMarketingList;
    @c_2("AdvertisingList")
    public List<AdvertisingListBean> advertisingList;
    @c_2("CommentList")
    public List<TestCenterRemarkBean> commentList;
    @c_2("Sort")
    public int sort;
    @c_2("State")
    public int state;
    @c_2("Path")
    public String path;
    @c_2("PutUp")
    public String putUp;

    /**
     * Nested lists must also implement Serializable or serializing the parent fails at runtime.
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

        @c_2("Id")
        public String id;
        @c_2("Name")
        public String name;
        @c_2("AgencyCity")
        public String agencyCity;
        @c_2("AgencyCityName")
        public String agencyCityName;
        @c_2("Location")
        public String location;
        @c_2("ExamType")
        public int examType;
        @c_2("ExamTypeName")
        public String examTypeName;
        /**
         * ImageUrl is not in the sample above and may be null.
         */
        @c_2("ImageUrl")
        public String imageUrl;
        @c_2("Lable")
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

        @c_2("Type")
        public int type;
        @c_2("TypeName")
        public String typeName;
        @c_2("Title")
        public String title;
        @c_2("Remark")
        public String remark;
        /**
         * JsonText is kept as a raw string.
         */
        @c_2("JsonText")
        public String jsonText;
        @c_2("Id")
        public String id;
    }
}
