/*
 * Gathers int counters for today, cumulative, collect, wrong, memorize, consolidate and book
 * counts. It adds a book summary in BookInfoBean and a unit id and name in UnitInfoBean; unset
 * counters read 0.
 */
package com.qd.eic.kaopei.model;

public class BooksDetailsBean {

    public int times;
    public int memorizeNumber;
    public BookInfoBean bookInfo;
    public int todayCount;
    public UnitInfoBean unitInfo;
    public int todayCountThis;
    public int theCumulativeDay;
    public int bookCount;
    public int theCumulativeCount;
    public int collectCount;
    public int consolidateCount;
    public int wrongCount;
    public int memorizeCount;

    public static class UnitInfoBean {

        public int id;
        public String name;
    }

    public static class BookInfoBean {

        public int id;
        public int type;
        public String name;
        public String coverPhoto;
        public int activityId;
    }
}
