/*
 * Two proportion strings, a nested GetBookInfoBean row and an integer id.
 */
package com.qd.eic.kaopei.model;

public class PushUserVBean {

    public String proportion;
    public String upperProportion;
    public GetBookInfoBean unitRow;
    public int consolidateId;
}
