/*
 * One entry with an id, answer text, creation time and a duration string.
 */
package com.qd.eic.kaopei.model;

public class RecordListBean {

    public int id;
    public String answer;
    public String created_at;
    public String duration;
}
