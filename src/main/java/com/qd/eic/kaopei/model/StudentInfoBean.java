package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.util.List;

/**
 * Keys here are the first group of StudentInfo2Bean's keys; a key added to one class is not picked
 * up by the other.
 */
public class StudentInfoBean {

    /**
     * Address :
     * Aim_School :
     * Apply_Foreign_Status :
     * Code :
     * Curricula_TX_Name :
     * Emergency_Name :
     * Emergency_Phone :
     * Foreign_Country :
     * Form_Type : 0
     * Learn_Aim_Experience : [{"History_Subject_Score":"","Is_Need_Dai_Register":"","Plan_Exam_Month":"","Plan_Sumbit_Score_Month":"","Teaching_Item_Code":"","Total_Score":"","Total_Score_Dest":"","Type_Name":""}]
     * Major :
     * Name :
     * Parent_Name :
     * Parent_Phone :
     * Phone :
     * Plan_Foreign_Date :
     * Plan_Foreign_Education :
     * Sex : 0
     * Student_Grade_Name :
     * Student_School_Name :
     */

    @c_2("Address")
    public String address;
    @c_2("Aim_School")
    public String aim_School;
    @c_2("Apply_Foreign_Status")
    public String apply_Foreign_Status;
    @c_2("Code")
    public String code;
    @c_2("Curricula_TX_Name")
    public String curricula_TX_Name;
    @c_2("Emergency_Name")
    public String emergency_Name;
    @c_2("Emergency_Phone")
    public String emergency_Phone;
    @c_2("Foreign_Country")
    public String foreign_Country;
    /**
     * Form_Type and Sex are ints, so an absent key reads as 0, the same value the sample shows.
     */
    @c_2("Form_Type")
    public int form_Type;
    @c_2("Major")
    public String major;
    @c_2("Name")
    public String name;
    @c_2("Parent_Name")
    public String parent_Name;
    @c_2("Parent_Phone")
    public String parent_Phone;
    @c_2("Phone")
    public String phone;
    @c_2("Plan_Foreign_Date")
    public String plan_Foreign_Date;
    @c_2("Plan_Foreign_Education")
    public String plan_Foreign_Education;
    @c_2("Sex")
    public int sex;
    @c_2("Student_Grade_Name")
    public String student_Grade_Name;
    @c_2("Student_School_Name")
    public String student_School_Name;
    @c_2("Learn_Aim_Experience")
    public List<LearnAimExperienceBean> learn_Aim_Experience;

    /**
     * Each entry maps one object of the Learn_Aim_Experience array; an empty array gives an empty
     * list, a missing key leaves null.
     */
    public static class LearnAimExperienceBean {
        /**
         * History_Subject_Score :
         * Is_Need_Dai_Register :
         * Plan_Exam_Month :
         * Plan_Sumbit_Score_Month :
         * Teaching_Item_Code :
         * Total_Score :
         * Total_Score_Dest :
         * Type_Name :
         */

        @c_2("History_Subject_Score")
        public String history_Subject_Score;
        @c_2("Is_Need_Dai_Register")
        public String is_Need_Dai_Register;
        @c_2("Plan_Exam_Month")
        public String plan_Exam_Month;
        @c_2("Plan_Sumbit_Score_Month")
        public String plan_Sumbit_Score_Month;
        @c_2("Teaching_Item_Code")
        public String teaching_Item_Code;
        @c_2("Total_Score")
        public String total_Score;
        @c_2("Total_Score_Dest")
        public String total_Score_Dest;
        @c_2("Type_Name")
        public String type_Name;
        @c_2("Wish_Improve_Weak_Item_Desc")
        public String wish_Improve_Weak_Item_Desc;
    }
}
