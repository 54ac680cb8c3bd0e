// Stand-in for XDroidMvp's XPresent (not served here): holds its view weakly between attach and
// detach, which XActivity/XFragment call.
package cn.droidlover.xdroidmvp.h;

import java.lang.ref.WeakReference;

public class g_2<V> {
    private WeakReference<V> v;

    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    /** getV: the attached view; throws once it is detached. */
    public V e() {
        V view = v == null ? null : v.get();
        if (view == null) {
            throw new IllegalStateException("v can not be null");
        }
        return view;
    }
}
