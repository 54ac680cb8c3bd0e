/*
 * Holds three int counters, each reading 0 when not set.
 */
package com.qd.eic.kaopei.model;

public class MemberStatisticsBean {
    public int totalCount;
    public int todayCount;
    public int theCumulativeDay;
}
