/*
 * Gson mapping of one old/new user pair. Each side has a user id, a nick name, a head image, an
 * add time and a signed flag, and the record also has one CounselorUserId.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class MyOldRecommendBean {

    /**
     * The fields are not grouped by side, but Gson matches by annotation, so field order here has
     * no effect.
     */
    @SerializedName("OldIsSigned")
    public boolean oldIsSigned;
    @SerializedName("NewAddTime")
    public String newAddTime;
    @SerializedName("NewNickName")
    public String newNickName;
    @SerializedName("OldHeadImage")
    public String oldHeadImage;
    @SerializedName("CounselorUserId")
    public String counselorUserId;
    @SerializedName("OldUserId")
    public String oldUserId;
    @SerializedName("OldAddTime")
    public String oldAddTime;
    @SerializedName("OldNickName")
    public String oldNickName;
    @SerializedName("NewUserId")
    public String newUserId;
    @SerializedName("NewHeadImage")
    public String newHeadImage;
    @SerializedName("NewIsSigned")
    public boolean newIsSigned;

}
