/*
 * Maps a detail response: data1 holds the item and data2 its questions. Every IModel check returns
 * a constant, so this model itself never reports emptiness, an auth error or a business error.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * One prediction item and its questions.
 */
public class IeltsPredictInfo2Bean implements Serializable, IModel {
    public Data1Bean data1;
    public List<Data4Bean> data2;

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
