/*
 * One comment about a test centre, mapped by Gson from capitalised keys, with reviewer details,
 * images and remarks on each topic. It is Serializable so that the marketing bean holding a list
 * of these can be Java-serialized as a whole.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
    @SerializedName("IsEicEmpe")
    public boolean isEicEmpe;
    /**
     * Status, AddTime and the employee flag come from keys shown only at the end of the sample
     * comment; absent keys leave 0, null and false.
     */
    @SerializedName("Status")
    public int status;
    @SerializedName("AddTime")
    public String addTime;

    @SerializedName("HeadImage")
    public String headImage;
    @SerializedName("NickName")
    public String nickName;
    /**
     * All image addresses arrive in one comma-separated string, as in the sample; splitting it
     * into separate URLs is left to the caller.
     */
    @SerializedName("ImageArray")
    public String imageArray;
    @SerializedName("ContentId")
    public String contentId;
    @SerializedName("ReleaseTime")
    public String releaseTime;
    @SerializedName("Label")
    public String label;
    @SerializedName("CetEnvironment")
    public String cetEnvironment;
    @SerializedName("SpokenEnvironment")
    public String spokenEnvironment;
    @SerializedName("NearbyTraffic")
    public String nearbyTraffic;
    @SerializedName("ExamType")
    public String examType;
    @SerializedName("StaffEvaluate")
    public String staffEvaluate;
    @SerializedName("AdmissionProcess")
    public String admissionProcess;
    @SerializedName("IsMessage")
    public boolean isMessage;
    /**
     * Id is kept as a String, which fits the GUID-style value in the sample.
     */
    @SerializedName("Id")
    public String id;

}
