/*
 * Wraps one unit's details with a sort value; the unit carries its own subject list, built from
 * the shared subject entry type.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class SubjectDakaBean {

    /**
     * sort : 3
     */

    public UnitInfoBean unitInfo;
    public int sort;

    public static class UnitInfoBean {
        /**
         * id : 3
         * name : 特殊
         * sort : 0
         * type : 1
         * activityId : 43
         * updateUser : null
         * updateUserName : null
         * allow : 0
         * setQuestionsId : 42
         * createUser : 957
         */

        public int id;
        public String name;
        public int sort;
        public int type;
        public int activityId;
        /**
         * updateUser and updateUserName are Object because the sample sends null; a later non-null
         * value keeps whatever JSON type it has.
         */
        public Object updateUser;
        public Object updateUserName;
        public int allow;
        public int setQuestionsId;
        public String aiCoverPhoto;
        public int createUser;
        public String createUserName;
        public String created_at;
        public String updated_at;
        public List<SubjectListBean> subjectList;
    }
}
