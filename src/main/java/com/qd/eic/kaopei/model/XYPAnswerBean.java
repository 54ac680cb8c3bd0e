/*
 * One answer record mapped by Gson, in which several fields accept either of two JSON key names,
 * so one class can read two payload shapes.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class XYPAnswerBean {

    /**
     * Content : 8766635
     * AddTime : 2021-01-18 17:34:08
     * LikeCount : 31
     * ContentText : ssssssssssssss
     * PageView : 15
     * Id : 1b8a69d9b8cc5c8bec6083ce5f98ae56
     * QuestionId : 1b8a69d9b8cc5c8bec6083ce5f98ae55
     * GraduateSchool :
     * AnswerUser : 吧啦吧啦吧啦吧啦吧
     * AnswerTime : 吧啦吧啦吧啦吧啦吧
     * QuestionTitle : 吧啦吧啦吧啦吧啦吧
     */

    @SerializedName("Id")
    public String id;
    /**
     * Reads AddTime or AnswerTime; if a payload has both, the one read later wins, and serializing
     * back writes AddTime.
     */
    @SerializedName(alternate = {"AnswerTime"}, value = "AddTime")
    public String addTime;
    @SerializedName("QuestionId")
    public String questionId;
    @SerializedName(alternate = {"Title"}, value = "QuestionTitle")
    public String questionTitle;
    @SerializedName("UserId")
    public String userId;
    @SerializedName(alternate = {"AnswerUserHeadUrl"}, value = "HeadUrl")
    public String headUrl;

    @SerializedName("ContentText")
    public String contentText;
    @SerializedName("Content")
    public String content;
    @SerializedName(alternate = {"PutQuestionsUser"}, value = "NickName")
    public String nickName;
    @SerializedName(alternate = {"SchoolName"}, value = "GraduateSchool")
    public String graduateSchool;
    /**
     * AnswerUser fills nickName2, separate from nickName, which reads NickName or
     * PutQuestionsUser.
     */
    @SerializedName("AnswerUser")
    public String nickName2;

    /**
     * likeCount and pageView are ints; a missing key leaves 0.
     */
    @SerializedName("LikeCount")
    public int likeCount;
    @SerializedName("PageView")
    public int pageView;

}
