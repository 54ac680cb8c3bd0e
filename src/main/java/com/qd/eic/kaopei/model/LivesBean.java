/*
 * Plain holder for an id, a name and five int fields, among them liveTime and endTime.
 */
package com.qd.eic.kaopei.model;

public class LivesBean {

    public int id;
    public String name;
    public int backVideo;
    public int liveTime;
    public int endTime;
    public int status;
}
