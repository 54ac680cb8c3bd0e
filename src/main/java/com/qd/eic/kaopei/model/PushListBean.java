/*
 * Pairs a PushBean label set with an integer module type.
 */
package com.qd.eic.kaopei.model;

public class PushListBean {

    public PushBean Label;
    public int ModuleType;

}
