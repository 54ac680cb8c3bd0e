/*
 * Holds one answer session's result: score, completion time, clock-in counts, and error and
 * correct totals.
 */
package com.qd.eic.kaopei.model;

public class ClockInBean {

    //答题卡活动
    public String title;
    public int score;//答题得分
    public String participateTime;//答题完成的时间
    public int clockTimes;
    public int continuousClockTimes;
    public int error; //答题结束时的错题数目
    public int correct; //答题结束时的对题数目
}
