/*
 * One browse record: module type, content id, add and update times and a JSON text payload.
 */
package com.qd.eic.kaopei.model;

/**
 * 最新浏览实体
 */

public class BrowseLogsBean {

    public int id;
    public int moduleType;
    public String addTime;
    public Object updateTime;
    public String contentId;
    public String jsonStr;
}
