/*
 * Holds a case summary from JSON. Gson fills each field from the PascalCase key in its
 * SerializedName. Six fields also accept a T_-prefixed alternate: country, enroll time, title,
 * study stage, student name and enroll major. This lets the class read those values from either
 * key spelling, and on serialization Gson writes only the primary name.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

public class CaseBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("GuId")
    public String guId;
    @SerializedName("CounselorName")
    public String counselorName;
    @SerializedName("CounselorNameEn")
    public String counselorNameEn;
    @SerializedName("CounselorProductLineName")
    public String counselorProductLineName;
    @SerializedName("CounselorHeadImage")
    public String counselorHeadImage;
    @SerializedName("CounselorRemark")
    public String counselorRemark;
    @SerializedName("CounselorFiliale")
    public String counselorFiliale;
    @SerializedName("FilialeName")
    public String filialeName;
    @SerializedName(value = "CountryName", alternate = "T_CountryName")
    public String countryName;
    @SerializedName("SubjectLargName")
    public String subjectLargName;
    @SerializedName("SubjectSmallName")
    public String subjectSmallName;
    @SerializedName("SchoolName")
    public String schoolName;
    @SerializedName(value = "EnrollTime", alternate = "T_EnrollTime")
    public String enrollTime;
    @SerializedName("State")
    public int state;
    @SerializedName(value = "Title", alternate = "T_Title")
    public String title;
    @SerializedName("ProductName")
    public String productName;
    @SerializedName(value = "StudyStageName", alternate = "T_StudyStageName")
    public String studyStageName;
    @SerializedName(value = "StudentName", alternate = "T_StudentName")
    public String studentName;
    /**
     * Object-typed, so Gson keeps whatever JSON value arrives without converting it.
     */
    @SerializedName("LanguageTest")
    public Object languageTest;
    /**
     * Int ids default to 0 when the key is missing, so a 0 cannot be told apart from an absent
     * value.
     */
    @SerializedName("CrmMajorId")
    public int crmMajorId;
    @SerializedName("SchoolId")
    public int schoolId;
    @SerializedName("AverageScore")
    public String averageScore;
    @SerializedName("AverageType")
    public String averageType;
    @SerializedName("OldSchoolName")
    public String oldSchoolName;
    @SerializedName("OldMajorName")
    public String oldMajorName;
    @SerializedName("BackgroundAnalyisText")
    public String backgroundAnalyisText;
    @SerializedName("LanguageType1")
    public String languageType1;
    @SerializedName("LanguageValue1")
    public String languageValue1;
    @SerializedName("LanguageType2")
    public String languageType2;
    @SerializedName("LanguageValue2")
    public String languageValue2;
    @SerializedName("LanguageType3")
    public String languageType3;
    @SerializedName("LanguageValue3")
    public String languageValue3;
    @SerializedName("Notice")
    public String notice;
    @SerializedName("EnrollMajorId")
    public String enrollMajorId;
    /**
     * A float, so a non-numeric JSON string under Scholarship makes Gson throw a
     * JsonSyntaxException.
     */
    @SerializedName("Scholarship")
    public float scholarship;
    @SerializedName(value = "EnrollMajor", alternate = "T_EnrollMajor")
    public String enrollMajor;
    @SerializedName("ConsultantEvaluationText")
    public String consultantEvaluationText;
    @SerializedName("LableText")
    public String lableText;
}
