/*
 * Event wrapping a WeChat SDK BaseResp. The no-argument constructor leaves resp null, so receivers
 * must check it.
 */
package com.qd.eic.kaopei.event;

import cn.droidlover.xdroidmvp.d.b;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxResultEvent extends b {
    public BaseResp resp;

    public WxResultEvent() {
    }

    public WxResultEvent(BaseResp resp) {
        this.resp = resp;
    }
}
