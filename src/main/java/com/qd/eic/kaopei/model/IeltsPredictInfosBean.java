package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * IELTS prediction page: the titles grouped by key (data2), the selected item and its questions.
 */
public class IeltsPredictInfosBean implements Serializable, IModel {
    /**
     * The titles are kept as a raw JsonObject, so their group keys need no fixed fields.
     */
    public JsonObject data2;
    public Data1Bean data3;
    public List<Data4Bean> data4;

    /**
     * None of these checks ever fails, so a missing data2 or data3 is not reported.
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
