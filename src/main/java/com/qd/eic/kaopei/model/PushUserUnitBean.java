/*
 * Two integer ids, each defaulting to zero when absent.
 */
package com.qd.eic.kaopei.model;

public class PushUserUnitBean {

    public int unitId;
    public int consolidateId;
}
