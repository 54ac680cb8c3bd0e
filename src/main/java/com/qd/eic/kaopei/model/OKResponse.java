/*
 * Generic response envelope with its payload in results, alongside succ, page, count, code and
 * msg.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

public class OKResponse<T> implements Serializable, IModel {


    public Boolean succ;
    public Integer page;
    public Integer count;
    public Integer code;
    public String msg;
    public T results;

    @Override
    public String getErrorMsg() {
        return null;
    }

    /**
     * code == 4001 unboxes the Integer, so a reply with no code throws NullPointerException
     * instead of returning false.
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
