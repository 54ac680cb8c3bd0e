/*
 * Holds a saved item's id, type, content id and sort, with a toString that prints all four fields.
 */
package com.qd.eic.kaopei.model;

public class CollectionBean {

    public int id;
    public int type;
    public String contentId;
    public int sort;

    @Override
    public String toString() {
        return "CollectionBean{id=" + id + ", type=" + type + ", contentId='" + contentId + "', sort=" + sort + "}";
    }
}
