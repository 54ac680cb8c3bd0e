package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * Prediction list page: two tab lists and the items of the first tab.
 */
public class IeltsPredictInfo3Bean implements Serializable, IModel {
    /**
     * data1 and data2 are the two tab lists, and data3 holds the items of the first tab.
     */
    public List<Data1Bean> data1;
    public List<Data1Bean> data2;
    public List<Data1Bean> data3;

    /**
     * None of these checks ever reports null, an auth error or a business error.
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
