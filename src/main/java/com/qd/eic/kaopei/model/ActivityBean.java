/*
 * Maps an activity record with schedule strings, counters and status, and nests an
 * ActivityInfoBean with one user's participation figures such as clock-in counts, score and exit
 * state. The fields have no accessors, so any int left unset reads 0 and any String reads null.
 */
package com.qd.eic.kaopei.model;

public class ActivityBean {

    public int activityId;
    public ActivityInfoBean activityInfo;
    public String coverPhoto;
    public String endTime;
    public int id;
    public int initialNumber;
    public String name;
    public int punchNumber;
    public int relationId;
    public String rule;
    public String startTime;
    public int status;
    public int totalCount;

    public static class ActivityInfoBean {

        public String activityEndTime;
        public int activityId;
        public int aiSubjectId;
        public int aiSubjectId1;
        /**
         * Typed as Object, so its value has no fixed shape here and must be inspected or cast
         * before use.
         */
        public Object byCampTime;
        public String campTime;
        public int clockTimes;
        public int continuousClockTimes;
        public int correct;
        public int count;
        public int error;
        public String exitTime;//退营时间
        public int id;
        public int isCamp;
        public int isExit;
        public String nextPunchDate;
        public String participateTime;
        public String punchDate;
        public int relationId;
        public int score;
        public String sid;
        public int times;
        public int type;
        public int userId;
    }
}
