/*
 * Holds a full case record with student, school, major, language score, counselor, review and
 * audit fields. It has no SerializedName annotations, so a field-name-based JSON mapper can fill a
 * field only from a key spelled exactly as the field, including the T_ prefix and letter case.
 */
package com.qd.eic.kaopei.model;

public class CaseBaseDetailBean {

    public int Id;
    public String T_GuId;
    public String T_ContractNo;
    public String T_CountryName;
    public String T_EnrollTime;
    public String T_LanguageType1;
    public String T_LanguageValue1;
    /**
     * Scores and GPA are kept as strings, so any comparison or arithmetic needs parsing first.
     */
    public String T_AverageScore;
    public String T_AverageType;
    public String T_ApplyMajor;
    public String T_EnrollMajor;
    public String T_EnrollMajorCrmId;
    public String T_SeoKeywords;
    public String T_SeoTitle;
    public String T_Branch;
    /**
     * T_Grant is a boolean while T_IsScholarship is a String, so these two flags are read in
     * different ways.
     */
    public boolean T_Grant;
    public String T_IsScholarship;
    public String T_Scholarship;
    public String T_ConFirmTiem;
    public int T_ConFirmUserId;
    public int T_States;
    public int T_IsDel;
    public String T_UpdateTime;
    public int T_UpdateUserId;
    public String T_UpdateLoginId;
    public String T_AddTime;
    public int T_AddUserId;
    public String T_AddLoginId;
    public String T_AuditTime;
    public int T_AuditId;
    public String T_AdmissionId;
    public int T_CounselorId;
    public String CounselorName;
    public String CounselorHeadImage;
    public String CounselorFiliale;
    public String CounselorProductLineName;
    public String CounselorRemark;
    public String CounselorNameEn;
    public String T_Title;
    public String T_LableText;
    public String T_BackgroundAnalyisText;
    public String T_BackgroundAnalyisHtml;
    public String T_ConsultantEvaluationText;
    public String T_ConsultantEvaluationHtml;
    public String T_ConsultationMode;
    public String T_LanguageTest;
    public String T_AbilityTest;
    public String T_SubjectLargName;
    public String T_SubjectSmallName;
    public int T_SubjectLarg;
    public int T_SubjectSmall;
    public String T_DeptName;
    public int T_Count;
    public String T_CustomerId;
    public String T_SchoolName;
    public String T_OldSchoolName;
    public String T_OldMajorName;
    /**
     * Has no T_ prefix, like the Counselor fields, so its matching key is spelled without one.
     */
    public int LxSchoolId;
    public int T_OldSchoolId;
    public int T_OldMajorId;
    public String T_SchoolCrmId;
    public String T_LanguageType2;
    public String T_LanguageValue2;
    public String T_LanguageType3;
    public String T_LanguageValue3;
    public String T_Gpa;
    public String T_OfferUploadTime;
    public String T_ServerCounselor;
    public String T_EducationCounselor;
    /**
     * Begins with a lower-case t, unlike the fields around it, so an exact-name mapping expects
     * the key t_ReplenishCaseorEmail.
     */
    public String t_ReplenishCaseorEmail;
    public String T_EducationCounselorEmail;
    public int T_DataType;
    public String T_Notice;
    public String T_Remark;
    public String T_StudyStageName;
    public String T_StudentName;
    public String T_StudentNameCN;
    public String T_ProductName;
    public String T_WorkExperience;
    public String T_ProductLineName;

}
