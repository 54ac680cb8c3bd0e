/*
 * Groups subject entries under one named heading with an id; the sample heading holds three
 * subjects.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class SubjectBean {
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives, for example a Double for a
     * number.
     */
    public Object count;

    /**
     * id : 1
     * name : 总纲
     * subjectList : [{"id":14,"name":"作文","sort":1,"type":1,"aiUnitId":1,"answeredNumber":3,"initialNumber":5},{"id":15,"name":"挑战","sort":2,"type":1,"aiUnitId":1,"answeredNumber":0,"initialNumber":19},{"id":16,"name":"素材","sort":3,"type":1,"aiUnitId":1,"answeredNumber":0,"initialNumber":22}]
     */

    public int id;
    public String name;
    public List<SubjectListBean> subjectList;
}
