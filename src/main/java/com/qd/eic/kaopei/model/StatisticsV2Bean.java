/*
 * Aggregate counts (total, today, cumulative days) plus one nested InfoBean. InfoBean describes a
 * punch-style activity with dates, rule text, status and several count fields of its own.
 */
package com.qd.eic.kaopei.model;

public class StatisticsV2Bean {

    public int totalCount;
    public int todayCount;
    public int theCumulativeDay;
    /**
     * Null when the JSON omits info, so callers must check it before reading nested counts.
     */
    public InfoBean info;


    public static class InfoBean {

        public int id;
        public String title;
        public String punchDate;
        public String exitTime;
        public String rule;
        public String aiCoverPhoto;
        public int aiSubjectId;
        /**
         * Object-typed, so any nested JSON shape is kept untyped.
         */
        public Object subjectInfo;
        public String participateTime;
        public String endTime;
        public int initialNumber;
        public int status;
        public int relationId;
        public int punchNumber;
        public int clockTimes;
        public int continuousClockTimes;
        /**
         * Separate from the outer totalCount; the two are filled from different JSON levels and
         * need not agree.
         */
        public int totalCount;
        public int count;
    }
}
