package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

/**
 * Envelope of the exam host's banner, review and user-info calls: status 0 means success and the
 * payload is in message.
 */
public class OKMessageResponse<T> implements Serializable, IModel {
    public Integer status;
    public T message;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        // Only 4001 counts as an auth failure. A null status, or any other non-zero one, is not
        // flagged by these checks.
        return status != null && status == 4001;
    }

    @Override
    public boolean isBizError() {
        // Never true, even when status is non-zero.
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }
}
