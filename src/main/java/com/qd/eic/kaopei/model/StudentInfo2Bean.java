package com.qd.eic.kaopei.model;

import e.e.b.v.c_2;

import java.util.List;

/**
 * Fields are filled by key from the annotation value, so the Java names may differ from the wire
 * keys. It holds the same keys as StudentInfoBean plus send and status fields, so the two classes
 * must be kept in step by hand.
 */
public class StudentInfo2Bean {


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
     * Primitive boolean and int fields stay false or 0 when the key is absent, so a missing value
     * cannot be told apart from false or zero.
     */
    @c_2("Is_Send")
    public boolean is_Send;
    @c_2("Is_Exist")
    public boolean is_Exist;
    @c_2("Last_Send_Time")
    public String last_Send_Time;
    @c_2("Is_TX")
    public boolean is_TX;
    @c_2("Status")
    public int status;
    @c_2("Error")
    public String error;
    @c_2("Last_Send_Status")
    public int last_Send_Status;

    /**
     * Nested type separate from StudentInfoBean.LearnAimExperienceBean despite identical fields;
     * instances are not interchangeable between the two beans.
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
        /**
         * This key is not in the sample above, so it may be absent and the field left null.
         */
        @c_2("Wish_Improve_Weak_Item_Desc")
        public String wish_Improve_Weak_Item_Desc;
    }
}
