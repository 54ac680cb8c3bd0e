/*
 * Event carrying an int index. The no-argument constructor leaves it at -1, marking that no index
 * was given.
 */
package com.qd.eic.kaopei.event;

import cn.droidlover.xdroidmvp.d.b;

public class IndexEvent extends b {

    private int index = -1;
    public int getIndex() {
        return index;
    }
    public IndexEvent() {
    }

    public IndexEvent(int index) {
        this.index = index;
    }
}
