/*
 * Holds a student profile form that Gson maps from JSON keys with leading capitals, along with a
 * list of exam-goal entries and a set of send and status fields. Each @SerializedName ties one
 * exact JSON key to its field. A key missing from the payload leaves the field at its Java
 * default: null, 0 or false. The nested entry type is its own class, separate from the one in the
 * sibling profile bean, so the two lists cannot be assigned to each other even though their fields
 * match.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson matches fields by key name only, so field order does not matter and JSON keys not listed
 * here are ignored.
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
     * Read as an int: a JSON number or a numeric string such as "0" parses, but an empty string
     * makes Gson throw, unlike the text fields around it.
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
     * Null, not an empty list, when the key is absent, so code that iterates it needs a null
     * check.
     */
    @SerializedName("Learn_Aim_Experience")
    public List<LearnAimExperienceBean> learn_Aim_Experience;
    /**
     * The fields from here down carry send state and an error message next to the form data; the
     * booleans read false and the ints 0 when their keys are missing.
     */
    @SerializedName("Is_Send")
    public boolean is_Send;
    @SerializedName("Is_Exist")
    public boolean is_Exist;
    @SerializedName("Last_Send_Time")
    public String last_Send_Time;
    @SerializedName("Is_TX")
    public boolean is_TX;
    @SerializedName("Status")
    public int status;
    @SerializedName("Error")
    public String error;
    @SerializedName("Last_Send_Status")
    public int last_Send_Status;

    /**
     * One goal entry; every value, scores and months included, is kept as text, so any numeric
     * check has to parse it first.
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
         * Not part of the sample payload above; it stays null unless the server sends this key.
         */
        @SerializedName("Wish_Improve_Weak_Item_Desc")
        public String wish_Improve_Weak_Item_Desc;
    }
}
