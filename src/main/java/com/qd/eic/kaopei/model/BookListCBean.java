/*
 * Describes a book with level and label fields and a brief introduction. It also holds a list of
 * UnitListBean units, each with ids, a name and two int flags for clock-in and practice.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class BookListCBean {

    public int count;
    public int secondary;
    public int type;
    public String coverPhoto;
    public int activityId;
    public int id;
    public int totalCount;
    public int threeLevel;
    public String name;
    public String briefIntroduction;
    public String labelName;
    public List<UnitListBean> unitList;

    public static class UnitListBean {

        public int toDayClockIn;
        public int isPractice;
        public int id;
        public int bookId;
        public String name;
    }
}
