package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * The days of a month that have lessons, as date strings.
 */
public class TimetableBean implements Serializable, IModel {
    /**
     * The checks below report nothing, so a missing date_list is not treated as null or as an
     * error.
     */
    public List<String> date_list;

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
