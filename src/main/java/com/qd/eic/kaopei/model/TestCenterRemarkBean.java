package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.io.Serializable;

/**
 * Serializable so it can travel inside TestMarketingBean, which nests a list of these.
 */
public class TestCenterRemarkBean implements Serializable {
    /**
     * HeadImage :
     * NickName :
     * ImageArray : iamge1,iamge2,iamge3
     * ContentId :
     * ReleaseTime :
     * Label : 考场评论标签
     * CetEnvironment : CET环境
     * SpokenEnvironment :
     * NearbyTraffic :
     * ExamType :
     * StaffEvaluate :
     * AdmissionProcess :
     * IsMessage : true
     * Id : 290ed92d-67aa-4888-b1fe-c2f9764eb717
     * <p>
     * "AddTime": "2021-07-29 14:58",
     * "IsEicEmpe": false,
     * "Status": 0
     */
    @c_2("IsEicEmpe")
    public boolean isEicEmpe;
    @c_2("Status")
    public int status;
    @c_2("AddTime")
    public String addTime;

    @c_2("HeadImage")
    public String headImage;
    @c_2("NickName")
    public String nickName;
    /**
     * One string holding comma-separated image names, as in "iamge1,iamge2,iamge3"; split it to
     * get each image.
     */
    @c_2("ImageArray")
    public String imageArray;
    @c_2("ContentId")
    public String contentId;
    @c_2("ReleaseTime")
    public String releaseTime;
    @c_2("Label")
    public String label;
    @c_2("CetEnvironment")
    public String cetEnvironment;
    @c_2("SpokenEnvironment")
    public String spokenEnvironment;
    @c_2("NearbyTraffic")
    public String nearbyTraffic;
    @c_2("ExamType")
    public String examType;
    @c_2("StaffEvaluate")
    public String staffEvaluate;
    @c_2("AdmissionProcess")
    public String admissionProcess;
    @c_2("IsMessage")
    public boolean isMessage;
    /**
     * Id is a string such as a GUID, not a number.
     */
    @c_2("Id")
    public String id;

}
