/*
 * Holds the same student profile form as the sibling bean, mapped by Gson from capitalised JSON
 * keys, but without the send-state or error fields. A payload that carries those extra keys still
 * parses here, and Gson simply drops them. Its goal-entry list uses its own nested type, which has
 * the same field names as the sibling's entry but is a distinct class.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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

    @SerializedName("Address")
    public String address;
    @SerializedName("Aim_School")
    public String aim_School;
    @SerializedName("Apply_Foreign_Status")
    public String apply_Foreign_Status;
    @SerializedName("Code")
    public String code;
    @SerializedName("Curricula_TX_Name")
    public String curricula_TX_Name;
    @SerializedName("Emergency_Name")
    public String emergency_Name;
    @SerializedName("Emergency_Phone")
    public String emergency_Phone;
    @SerializedName("Foreign_Country")
    public String foreign_Country;
    /**
     * Form_Type and Sex are the only ints in this class; an empty string for either makes parsing
     * fail, while a missing key leaves 0.
     */
    @SerializedName("Form_Type")
    public int form_Type;
    @SerializedName("Major")
    public String major;
    @SerializedName("Name")
    public String name;
    @SerializedName("Parent_Name")
    public String parent_Name;
    @SerializedName("Parent_Phone")
    public String parent_Phone;
    @SerializedName("Phone")
    public String phone;
    @SerializedName("Plan_Foreign_Date")
    public String plan_Foreign_Date;
    @SerializedName("Plan_Foreign_Education")
    public String plan_Foreign_Education;
    @SerializedName("Sex")
    public int sex;
    @SerializedName("Student_Grade_Name")
    public String student_Grade_Name;
    @SerializedName("Student_School_Name")
    public String student_School_Name;
    /**
     * Null, not an empty list, when the key is absent; callers iterating it need a null check.
     */
    @SerializedName("Learn_Aim_Experience")
    public List<LearnAimExperienceBean> learn_Aim_Experience;

    /**
     * Every entry field is a String, so a score like "6.5" arrives as text and an empty value
     * arrives as "" rather than null.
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

        @SerializedName("History_Subject_Score")
        public String history_Subject_Score;
        @SerializedName("Is_Need_Dai_Register")
        public String is_Need_Dai_Register;
        @SerializedName("Plan_Exam_Month")
        public String plan_Exam_Month;
        @SerializedName("Plan_Sumbit_Score_Month")
        public String plan_Sumbit_Score_Month;
        @SerializedName("Teaching_Item_Code")
        public String teaching_Item_Code;
        @SerializedName("Total_Score")
        public String total_Score;
        @SerializedName("Total_Score_Dest")
        public String total_Score_Dest;
        @SerializedName("Type_Name")
        public String type_Name;
        /**
         * Absent from the sample comment above; null whenever the payload omits it.
         */
        @SerializedName("Wish_Improve_Weak_Item_Desc")
        public String wish_Improve_Weak_Item_Desc;
    }
}
