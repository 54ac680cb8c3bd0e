/*
 * Holds a stage name, total and practice counts, and a list of ListBean entries, each with its own
 * questionList of names.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class OralLanguageBean {



    public String stageName;
    public int totalCount;
    public int practiceCount;
    public List<ListBean> list;

    public static class ListBean {

        public int id;
        public String title;
        public String name;
        public int sort;
        public String content;
        /**
         * isNewTopic, isPractice and isModelEssay are ints, not booleans, so they hold numbers.
         */
        public int isNewTopic;
        public int isPractice;
        public int isModelEssay;
        public List<QuestionListBean> questionList;

        public static class QuestionListBean {
            public String name;
        }
    }
}
