// Stand-in for Blankj's RxBus (not served here): only its Callback, which the app hands to
// XDroidMvp's BusProvider (cn.droidlover.xdroidmvp.d.a, the bus itself).
package com.blankj.rxbus;

public final class RxBus {
    private RxBus() {
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
