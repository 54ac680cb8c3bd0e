/*
 * Holds one tab page's items in data. isNull, isAuthError and isBizError all return false and
 * getErrorMsg returns null, so the model never signals an error of its own.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * The prediction items of one tab page.
 */
public class IeltsPredictInfo4Bean implements Serializable, IModel {
    public List<Data1Bean> data;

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
