package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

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

    @c_2("Id")
    public String id;
    /**
     * Either AddTime or AnswerTime fills addTime, so one class reads both response shapes.
     */
    @c_2(alternate = {"AnswerTime"}, value = "AddTime")
    public String addTime;
    @c_2("QuestionId")
    public String questionId;
    /**
     * Title is the alternate key for questionTitle.
     */
    @c_2(alternate = {"Title"}, value = "QuestionTitle")
    public String questionTitle;
    @c_2("UserId")
    public String userId;
    @c_2(alternate = {"AnswerUserHeadUrl"}, value = "HeadUrl")
    public String headUrl;

    @c_2("ContentText")
    public String contentText;
    @c_2("Content")
    public String content;
    /**
     * The NickName or PutQuestionsUser keys fill nickName, while AnswerUser fills nickName2.
     */
    @c_2(alternate = {"PutQuestionsUser"}, value = "NickName")
    public String nickName;
    @c_2(alternate = {"SchoolName"}, value = "GraduateSchool")
    public String graduateSchool;
    @c_2("AnswerUser")
    public String nickName2;

    /**
     * Missing counts read as 0.
     */
    @c_2("LikeCount")
    public int likeCount;
    @c_2("PageView")
    public int pageView;

}
