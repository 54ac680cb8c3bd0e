package com.qd.eic.kaopei.model;

import e.b.b.a;
import e.e.b.v.c_2;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailsBean {

    @c_2("Remark")
    public String remark;
    @c_2("ProjectType")
    public int projectType;
    @c_2("ProjectTypeName")
    public String projectTypeName;
    @c_2("CallBackUrl")
    public String callBackUrl;
    @c_2("AddTime")
    public String addTime;
    @c_2("DataFileUrl")
    public String dataFileUrl;
    @c_2("Id")
    public String id;
    @c_2("Title")
    public String title;
    @c_2("QuestionList")
    public List<QuestionListBean> questionList;
    @c_2("BackGroundImg")
    public String backGroundImg;


    /**
     * selectId is the only field here without an annotation; it is set on the object rather than
     * read with the rest.
     */
    public static class QuestionListBean {

        @c_2("ChildQuestionList")
        public List<ChildQuestionListBean> childQuestionList;
        @c_2("Title")
        public String title;
        @c_2("Remark")
        public Object remark;
        @c_2("OptionType")
        public int optionType;
        @c_2("QuestionTypeName")
        public String questionTypeName;
        @c_2("IsRequired")
        public boolean isRequired;
        @c_2("OptionCount")
        public int optionCount;
        @c_2("QuestionType")
        public int questionType;
        @c_2("OptionList")
        public List<OptionListBean> optionList;
        @c_2("Id")
        public String id;
        /**
         * selectId starts null until something assigns it, so readers must allow for no selection.
         */
        public String selectId;

        /**
         * Only the child lists and selectId are printed; title and id are left out of the output.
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
         * selected starts false and has no annotation, so it is state held on the object.
         */
        public static class OptionListBean implements a {

            @c_2("IsShowText")
            public boolean isShowText;
            @c_2("Id")
            public String id;
            @c_2("Remark")
            public String remark;
            @c_2("Title")
            public String title;
            @c_2("QId")
            public String qId;
            @c_2("JumpQId")
            public String jumpQId;

            public boolean selected;

            /**
             * Prints only the selected flag, so two options cannot be told apart by this output.
             */
            @Override
            public String toString() {
                return "OptionListBean{" +
                        "selected=" + selected +
                        '}';
            }

            /**
             * Returns title as it stands, which may be null if no title was set.
             */
            @Override
            public String getPickerViewText() {
                return title;
            }
        }


        /**
         * optionList starts as an empty list rather than null, so callers may add to it directly.
         */
        public static class ChildQuestionListBean {

            @c_2("Remark")
            public String remark;
            @c_2("Title")
            public String title;
            @c_2("Id")
            public String id;
            public List<String> optionList = new ArrayList<>();


            public String selectId;

            /**
             * Prints only optionList and selectId, leaving out title and id.
             */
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
