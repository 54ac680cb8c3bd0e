/*
 * Describes one task with its limits, scores and state; desc is an Object, so any JSON type parses
 * into it.
 */
package com.qd.eic.kaopei.model;

public class TaskBean {
    public int completedLimit;
    public Object desc;
    public int id;
    public boolean isGet;
    public String jumpUrl;
    public int limit;
    public String name;
    public int redeemScore;
    public int score;
    public int state;

    public int rule;
    public int taskId;

    public boolean isShareTask;
}
