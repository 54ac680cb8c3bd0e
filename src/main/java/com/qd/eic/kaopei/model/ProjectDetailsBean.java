/*
 * Holds a project parsed by Gson as a tree: the project holds a list of questions, and each
 * question holds its options and child questions. The unannotated fields (selectId, selected and
 * the child optionList) carry the user's answer state, filled in on the client. The toString
 * overrides print only that state, not the server text. Options implement IPickerViewData, so a
 * picker wheel can list them directly by title.
 */
package com.qd.eic.kaopei.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailsBean {

    @SerializedName("Remark")
    public String remark;
    @SerializedName("ProjectType")
    public int projectType;
    @SerializedName("ProjectTypeName")
    public String projectTypeName;
    @SerializedName("CallBackUrl")
    public String callBackUrl;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("DataFileUrl")
    public String dataFileUrl;
    @SerializedName("Id")
    public String id;
    @SerializedName("Title")
    public String title;
    /**
     * No default is assigned, so this list is null whenever the JSON leaves out QuestionList;
     * callers must check before iterating.
     */
    @SerializedName("QuestionList")
    public List<QuestionListBean> questionList;
    @SerializedName("BackGroundImg")
    public String backGroundImg;


    /**
     * One question: its options and nested child questions, plus the id the user picked.
     */
    public static class QuestionListBean {

        @SerializedName("ChildQuestionList")
        public List<ChildQuestionListBean> childQuestionList;
        @SerializedName("Title")
        public String title;
        @SerializedName("Remark")
        public Object remark;
        @SerializedName("OptionType")
        public int optionType;
        @SerializedName("QuestionTypeName")
        public String questionTypeName;
        @SerializedName("IsRequired")
        public boolean isRequired;
        @SerializedName("OptionCount")
        public int optionCount;
        @SerializedName("QuestionType")
        public int questionType;
        @SerializedName("OptionList")
        public List<OptionListBean> optionList;
        @SerializedName("Id")
        public String id;
        /**
         * Not in the server payload under any annotated key; holds the chosen option id and is
         * null until the client sets it.
         */
        public String selectId;

        /**
         * Prints only the nested lists and selectId, so a log line shows the answer state without
         * the question text.
         */
        @Override
        public String toString() {
            return "QuestionListBean{" +
                    "childQuestionList=" + childQuestionList +
                    ", optionList=" + optionList +
                    ", selectId='" + selectId + '\'' +
                    '}';
        }

        /**
         * One selectable answer; the picker wheel label comes from title via getPickerViewText.
         */
        public static class OptionListBean implements IPickerViewData {

            @SerializedName("IsShowText")
            public boolean isShowText;
            @SerializedName("Id")
            public String id;
            @SerializedName("Remark")
            public String remark;
            @SerializedName("Title")
            public String title;
            @SerializedName("QId")
            public String qId;
            @SerializedName("JumpQId")
            public String jumpQId;

            /**
             * Client-side flag, false after parsing unless the JSON has a key named selected.
             */
            public boolean selected;

            @Override
            public String toString() {
                return "OptionListBean{" +
                        "selected=" + selected +
                        '}';
            }

            @Override
            public String getPickerViewText() {
                return title;
            }
        }


        public static class ChildQuestionListBean {

            @SerializedName("Remark")
            public String remark;
            @SerializedName("Title")
            public String title;
            @SerializedName("Id")
            public String id;
            /**
             * Starts as an empty list because Gson uses the default constructor here, so answers
             * can be appended without a null check; a JSON key optionList would replace it.
             */
            public List<String> optionList = new ArrayList<>();


            /**
             * Chosen id for this child question; null until the client assigns one.
             */
            public String selectId;

            @Override
            public String toString() {
                return "ChildQuestionListBean{" +
                        "optionList=" + optionList +
                        ", selectId='" + selectId + '\'' +
                        '}';
            }
        }

    }
}
