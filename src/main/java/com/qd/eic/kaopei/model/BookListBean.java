/*
 * Describes one book listing with schedule strings, counters, status and an allow code. The nested
 * ActivityInfoBean holds the same 24 per-user participation fields as
 * ActivityBean.ActivityInfoBean but is a separate type, so the two cannot be used in place of each
 * other.
 */
package com.qd.eic.kaopei.model;

public class BookListBean {

    public ActivityInfoBean activityInfo;
    public int punchNumber;
    public String endTime;
    public int initialNumber;
    public int count;
    public int sort;
    public int status;
    public int times;
    public String name;
    public String rule;
    public int activityId;
    public String coverPhoto;
    public int id;
    public String startTime;
    public int totalCount;
    public int allow;

    public static class ActivityInfoBean {

        public int activityId;
        public String activityEndTime;
        public int id;
        public int count;
        public String punchDate;
        public int times;
        public int type;
        public int correct;
        public int score;
        public String nextPunchDate;
        public String participateTime;
        public int error;
        public int clockTimes;
        public int relationId;
        /**
         * Object-typed, so its JSON value keeps no fixed type and must be inspected before use.
         */
        public Object byCampTime;
        public int isCamp;
        public String exitTime;
        public String sid;
        public int userId;
        public int continuousClockTimes;
        public int aiSubjectId;
        public int aiSubjectId1;
        public int isExit;
        public String campTime;
    }
}
