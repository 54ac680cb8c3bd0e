/*
 * Event carrying text. The no-argument constructor leaves it as an empty string rather than null.
 */
package com.qd.eic.kaopei.event;

import cn.droidlover.xdroidmvp.d.b;

public class TextEvent extends b {
    public String text = "";

    public TextEvent() {
    }

    public TextEvent(String text) {
        this.text = text;
    }
}
