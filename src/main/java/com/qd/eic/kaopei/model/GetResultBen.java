package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

/**
 * Result of a vocabulary test: the estimated vocabulary and the score text.
 */
public class GetResultBen implements Serializable, IModel {
    public int vocabulary;
    public String score;

    /**
     * The result has no envelope: it is never null, never an auth or business error, and has no
     * message.
     */
    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }
}
