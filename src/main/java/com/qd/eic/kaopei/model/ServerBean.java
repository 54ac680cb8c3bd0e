/*
 * Five descriptive strings for a course service.
 */
package com.qd.eic.kaopei.model;

public class ServerBean {
    public String type;
    public String teachingAims;
    public String labels;
    public String applyCrowd;
    public String classTime;
}
