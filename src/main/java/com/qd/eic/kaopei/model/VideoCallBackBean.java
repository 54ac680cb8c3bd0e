package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

/**
 * Answer of the exam host's recording upload; state is "SUCCESS" when it was stored.
 */
public class VideoCallBackBean implements Serializable, IModel {
    public String state;

    /**
     * These checks never flag a failure; only state shows whether the recording was stored.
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
