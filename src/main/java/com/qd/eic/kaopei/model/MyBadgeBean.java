/*
 * Wraps the list of BadgesBean records. All three IModel checks return false and getErrorMsg
 * returns null, so this model never flags an error itself.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * A student's badges.
 */
public class MyBadgeBean implements Serializable, IModel {
    public List<BadgesBean> badges;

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
