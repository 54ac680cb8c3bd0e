/*
 * Holds one major record as Gson reads it. Each public field is bound to one capitalized JSON key
 * through @SerializedName, so the Java names can differ, but the annotation strings must match the
 * server keys exactly, including case. Almost every field is a String; Id and LxSchoolId are the
 * only ints, and CaseList is the only nested structure.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MajorBean {


    @SerializedName("SchoolNature")
    public String schoolNature;
    /**
     * One of only two int fields. An absent key leaves 0, so 0 cannot be told apart from a missing
     * Id.
     */
    @SerializedName("Id")
    public int id;
    /**
     * A String, unlike the int Id above, so this value keeps any leading zeros or non-digit
     * characters exactly as sent.
     */
    @SerializedName("CrmMajorId")
    public String crmMajorId;
    @SerializedName("CrmMajorNameCn")
    public String crmMajorNameCn;
    @SerializedName("CrmMajorNameEn")
    public String crmMajorNameEn;
    @SerializedName("CrmSchoolId")
    public String crmSchoolId;
    @SerializedName("LxSchoolId")
    public int lxSchoolId;
    /**
     * The key is SchoolCoursenAME with that exact casing. Gson matches names case-sensitively, so
     * the annotation must keep it as is.
     */
    @SerializedName("SchoolCoursenAME")
    public String schoolCoursenAME;
    @SerializedName("Language")
    public String language;
    @SerializedName("NewsId")
    public String newsId;
    @SerializedName("NewsTitle")
    public String newsTitle;
    /**
     * Declared as a single String. The JSON value must be a string, number or boolean, because
     * Gson cannot read an array or an object into a String field.
     */
    @SerializedName("NewsImageArrays")
    public String newsImageArrays;
    @SerializedName("NewsDescribe")
    public String newsDescribe;
    @SerializedName("MajorBackground")
    public String majorBackground;
    @SerializedName("CourseDescription")
    public String courseDescription;
    @SerializedName("CrmContryName")
    public String crmContryName;
    @SerializedName("CrmSchoolNameCn")
    public String crmSchoolNameCn;
    @SerializedName("CrmSchoolNameEn")
    public String crmSchoolNameEn;
    @SerializedName("LxSchoolLogo")
    public String lxSchoolLogo;
    @SerializedName("CrmMajorDomain")
    public String crmMajorDomain;
    @SerializedName("CrmMajorMageClassCn")
    public String crmMajorMageClassCn;
    @SerializedName("EducationalSystem")
    public String educationalSystem;
    @SerializedName("ClassType")
    public String classType;
    /**
     * These Is* values are Strings, not booleans. A JSON true arrives as the text "true", and a
     * JSON number arrives as its digits, so callers compare text.
     */
    @SerializedName("IsNeedWork")
    public String isNeedWork;
    @SerializedName("IsNeedExam")
    public String isNeedExam;
    @SerializedName("IsApplicationFee")
    public String isApplicationFee;
    @SerializedName("IsGreGmatIelts")
    public String isGreGmatIelts;
    @SerializedName("IsExperience")
    public String isExperience;
    @SerializedName("IsInterview")
    public String isInterview;
    @SerializedName("IsNeedTaoCi")
    public String isNeedTaoCi;
    @SerializedName("ApplicationDeadline")
    public String applicationDeadline;
    @SerializedName("AdmissionFee")
    public String admissionFee;
    @SerializedName("TuitionFee")
    public String tuitionFee;
    @SerializedName("Scholarship")
    public String scholarship;
    @SerializedName("TearBeginsTime")
    public String tearBeginsTime;
    @SerializedName("LanguageInstruction")
    public String languageInstruction;
    @SerializedName("EnrollCondition")
    public String enrollCondition;
    @SerializedName("NewStudentsEnrollment")
    public String newStudentsEnrollment;
    @SerializedName("Authentication")
    public String authentication;
    @SerializedName("MaterialRequest")
    public String materialRequest;
    @SerializedName("TeachSite")
    public String teachSite;
    @SerializedName("Remark")
    public String remark;
    /**
     * The only nested collection. Gson builds a list of CaseBean from a JSON array, and a missing
     * key leaves it null rather than empty, so callers must check for null before iterating.
     */
    @SerializedName("CaseList")
    public List<CaseBean> caseList;
    @SerializedName("CurriculumUrl")
    public String curriculumUrl;

}
