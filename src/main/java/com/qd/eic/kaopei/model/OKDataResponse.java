/*
 * Generic response envelope with its payload in data, alongside succ, page, count, code and msg.
 * Of the IModel hooks, only isAuthError reads a field.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

public class OKDataResponse<T> implements Serializable, IModel {

    public Boolean succ;
    public Integer page;
    public Integer count;
    public Integer code;
    public String msg;
    public T data;

    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * code is an Integer, so code == 4001 unboxes it and throws NullPointerException when the
     * reply has no code.
     */
    @Override
    public boolean isAuthError() {
        return code == 4001;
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
