/*
 * Combines study counters with a RowBean that names one activity, book and unit.
 */
package com.qd.eic.kaopei.model;

import com.google.gson.JsonObject;

public class BooksListBean {

    public int collectCount;
    public int consolidateCount;
    public int memorizeCount;
    public int todayCount;
    public RowBean row;
    public int theCumulativeCount;
    public int theCumulativeDay;
    public int wrongCount;
    /**
     * Kept as a raw Gson JsonObject, so its keys are read by name at the point of use rather than
     * mapped to fields.
     */
    public JsonObject list;

    public static class RowBean {

        public int activityId;
        public int bookId;
        public String bookName;
        public int unitId;
        public String unitName;
    }
}
