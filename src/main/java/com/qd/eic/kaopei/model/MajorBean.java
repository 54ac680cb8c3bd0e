package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.util.List;

/**
 * Major detail record. Most fields arrive as strings, including the yes/no Is flags and the fees.
 */
public class MajorBean {


    @c_2("SchoolNature")
    public String schoolNature;
    @c_2("Id")
    public int id;
    @c_2("CrmMajorId")
    public String crmMajorId;
    @c_2("CrmMajorNameCn")
    public String crmMajorNameCn;
    @c_2("CrmMajorNameEn")
    public String crmMajorNameEn;
    @c_2("CrmSchoolId")
    public String crmSchoolId;
    @c_2("LxSchoolId")
    public int lxSchoolId;
    /**
     * The odd casing in "SchoolCoursenAME" matches its key, so keep both identical.
     */
    @c_2("SchoolCoursenAME")
    public String schoolCoursenAME;
    @c_2("Language")
    public String language;
    @c_2("NewsId")
    public String newsId;
    @c_2("NewsTitle")
    public String newsTitle;
    @c_2("NewsImageArrays")
    public String newsImageArrays;
    @c_2("NewsDescribe")
    public String newsDescribe;
    @c_2("MajorBackground")
    public String majorBackground;
    @c_2("CourseDescription")
    public String courseDescription;
    /**
     * "Contry" follows the key's spelling. Do not correct it on one side only.
     */
    @c_2("CrmContryName")
    public String crmContryName;
    @c_2("CrmSchoolNameCn")
    public String crmSchoolNameCn;
    @c_2("CrmSchoolNameEn")
    public String crmSchoolNameEn;
    @c_2("LxSchoolLogo")
    public String lxSchoolLogo;
    @c_2("CrmMajorDomain")
    public String crmMajorDomain;
    @c_2("CrmMajorMageClassCn")
    public String crmMajorMageClassCn;
    @c_2("EducationalSystem")
    public String educationalSystem;
    @c_2("ClassType")
    public String classType;
    /**
     * These Is fields are strings, not booleans, so compare them as text.
     */
    @c_2("IsNeedWork")
    public String isNeedWork;
    @c_2("IsNeedExam")
    public String isNeedExam;
    @c_2("IsApplicationFee")
    public String isApplicationFee;
    @c_2("IsGreGmatIelts")
    public String isGreGmatIelts;
    @c_2("IsExperience")
    public String isExperience;
    @c_2("IsInterview")
    public String isInterview;
    @c_2("IsNeedTaoCi")
    public String isNeedTaoCi;
    @c_2("ApplicationDeadline")
    public String applicationDeadline;
    @c_2("AdmissionFee")
    public String admissionFee;
    @c_2("TuitionFee")
    public String tuitionFee;
    @c_2("Scholarship")
    public String scholarship;
    /**
     * "Tear" matches the key's spelling.
     */
    @c_2("TearBeginsTime")
    public String tearBeginsTime;
    @c_2("LanguageInstruction")
    public String languageInstruction;
    @c_2("EnrollCondition")
    public String enrollCondition;
    @c_2("NewStudentsEnrollment")
    public String newStudentsEnrollment;
    @c_2("Authentication")
    public String authentication;
    @c_2("MaterialRequest")
    public String materialRequest;
    @c_2("TeachSite")
    public String teachSite;
    @c_2("Remark")
    public String remark;
    /**
     * A list of CaseBean objects nested inside this record.
     */
    @c_2("CaseList")
    public List<CaseBean> caseList;
    @c_2("CurriculumUrl")
    public String curriculumUrl;

}
