package com.qd.eic.kaopei.model;

/**
 * A free study material on the local tab; type 1 is IELTS, 2 TOEFL.
 */
public class FreeBean {
    public String title;
    public int id;
    public int type;

    /**
     * All three values come from the caller; nothing is checked or defaulted.
     */
    public FreeBean(String title, int id, int type) {
        this.title = title;
        this.id = id;
        this.type = type;
    }
}
