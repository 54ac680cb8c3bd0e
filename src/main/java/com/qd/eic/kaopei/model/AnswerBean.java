/*
 * Holds one question entry read from JSON. Gson fills each field from the capitalised key in its
 * SerializedName, covering the asker's id, name, avatar and type, the click count, sort order,
 * title, school, country and answer count.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class AnswerBean {

    @SerializedName("PutQuestionsClickCount")
    public int putQuestionsClickCount;
    @SerializedName("PutQuestionsDesc")
    public String putQuestionsDesc;
    @SerializedName("PutQuestionsId")
    public String putQuestionsId;
    @SerializedName("PutQuestionsTime")
    public String putQuestionsTime;
    @SerializedName("PutQuestionsUser")
    public String putQuestionsUser;
    @SerializedName("PutQuestionsUserHeadUrl")
    public String putQuestionsUserHeadUrl;
    @SerializedName("PutQuestionsUserId")
    public String putQuestionsUserId;
    @SerializedName("PutQuestionsUserType")
    public int putQuestionsUserType;
    @SerializedName("PutQuestionsSort")
    public int putQuestionsSort;
    @SerializedName("Title")
    public String title;
    @SerializedName("SchoolId")
    public int schoolId;
    @SerializedName("SchoolName")
    public String schoolName;
    @SerializedName("AnswerCount")
    public int answerCount;
    @SerializedName("CountryName")
    public String countryName;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, whether string, number, object
     * or null, without a fixed conversion.
     */
    @SerializedName("ProductLineName")
    public Object productLineName;
}
