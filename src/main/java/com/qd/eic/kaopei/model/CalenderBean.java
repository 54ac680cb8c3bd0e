package com.qd.eic.kaopei.model;

/**
 * A day cell of the timetable calendar; day 0 is an empty cell before the first of the month.
 */
public class CalenderBean {
    public int year;
    public int month;
    public int day;
    /** The day has lessons. */
    public boolean has;
    /**
     * The constructor does not set this, so every new cell starts unselected.
     */
    public boolean selected;

    public CalenderBean(int year, int month, int day, boolean has) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.has = has;
    }
}
