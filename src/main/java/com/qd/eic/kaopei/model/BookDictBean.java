/*
 * One book entry with ids, title, contents text, read flag, type and sort.
 */
package com.qd.eic.kaopei.model;

public class BookDictBean {

    public String id;
    public String bookId;
    public String title;
    public String contents;
    public boolean isReadContent;
    public int type;
    public int sort;
}
