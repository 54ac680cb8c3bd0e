/*
 * Two strings, RankTop and RankYear, bound to keys of the same spelling.
 */
package com.qd.eic.kaopei.model;

public class RankingYearBean {

    public String RankTop;
    public String RankYear;

}
