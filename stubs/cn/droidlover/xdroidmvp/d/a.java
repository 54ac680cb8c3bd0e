// Stand-in for XDroidMvp's BusProvider (not served here): the app's event bus, on RxBus.
package cn.droidlover.xdroidmvp.d;

import com.blankj.rxbus.RxBus;

public final class a {
    private static final a BUS = new a();

    private a() {
    }

    /** getBus. */
    public static a a() {
        return BUS;
    }

    /** post. */
    public void b(b event) {
        RxBus.getDefault().post(event);
    }

    /** subscribe: callback gets the events of its type, on the main thread, until unregister(subscriber). */
    public <T> void d(Object subscriber, RxBus.Callback<T> callback) {
        RxBus.getDefault().subscribe(subscriber, callback);
    }

    public void unregister(Object subscriber) {
        RxBus.getDefault().unregister(subscriber);
    }
}
