/*
 * Generic response envelope with its payload in info, alongside an Integer status and a message.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

public class OKInfoResponse<T> implements Serializable, IModel {


    public Integer status;
    public String message;
    public T info;

    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * Unboxes status for the 4001 comparison, so a reply without status throws
     * NullPointerException here.
     */
    @Override
    public boolean isAuthError() {
        return status == 4001;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public boolean isNull() {
        return false;
    }
}
