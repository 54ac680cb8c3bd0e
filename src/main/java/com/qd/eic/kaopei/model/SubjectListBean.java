/*
 * One subject entry with answered and initial question counts, shared by the subject and unit
 * beans.
 */
package com.qd.eic.kaopei.model;

public class SubjectListBean {

    /**
     * id : 14
     * name : 作文
     * sort : 1
     * type : 1
     * aiUnitId : 1
     * answeredNumber : 3
     * initialNumber : 5
     */

    public int id;
    public String name;
    public int sort;
    public int type;
    public int aiUnitId;
    public int answeredNumber;
    public int initialNumber;
    /**
     * Starts true and keeps that value when the key is missing, because Gson runs the implicit
     * no-argument constructor.
     */
    public boolean isAble = true;
    public String themeName;
}
