/*
 * Wraps one Authorization string, which is supplied through the only constructor.
 */
package com.qd.eic.kaopei.model;

public class CallBackHeader {

    public CallBackHeader(String authorization) {
        Authorization = authorization;
    }

    public String Authorization;
}
