/*
 * data1 and data2 hold the two title lists, data3 the selected item and data4 that item's
 * questions. The four IModel checks return constants, so the model reports neither emptiness nor
 * an auth or business error.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * TOEFL prediction page: two title lists, the selected item and its questions.
 */
public class IeltsPredictInfoBean implements Serializable, IModel {
    public List<Data1Bean> data1;
    public List<Data1Bean> data2;
    public Data1Bean data3;
    public List<Data4Bean> data4;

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
