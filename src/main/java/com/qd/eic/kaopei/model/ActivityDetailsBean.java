/*
 * Describes one activity in detail through public counters, schedule strings, text fields and two
 * nested holders. RelationInfoBean carries the related item's id, activity id, name, cover and
 * word count. UserRecordInfoBean declares the same 24 per-user fields, with the same types, as
 * ActivityBean.ActivityInfoBean, but it is a separate type, so values must be copied field by
 * field between them.
 */
package com.qd.eic.kaopei.model;

public class ActivityDetailsBean {

    public int relationId;
    public int userCount;
    public int punchNumber;
    public int initialNumber;
    public String endTime;
    public RelationInfoBean relationInfo;
    public String startTime;
    public String rule;
    public UserRecordInfoBean userRecordInfo;
    public String title;
    public int id;
    public String coverPhoto;
    public int type;
    public String description;
    public String introduction;

    public static class RelationInfoBean {

        public int wordsNumber;
        public int id;
        public int activityId;
        public String name;
        public String coverPhoto;
    }

    public static class UserRecordInfoBean {

        public int continuousClockTimes;
        public int aiSubjectId1;
        public String activityEndTime;
        public String punchDate;
        public int isCamp;
        public int isExit;
        public int activityId;
        public String exitTime;
        public int aiSubjectId;
        public int times;
        public int userId;
        public int clockTimes;
        public int score;
        public int correct;
        public String nextPunchDate;
        public int error;
        public String participateTime;
        public int relationId;
        public int id;
        /**
         * Object-typed, as in the other participation holders, so no type is fixed for this value
         * here.
         */
        public Object byCampTime;
        public String campTime;
        public int count;
        public String sid;
        public int type;
    }
}
