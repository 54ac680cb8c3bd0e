// Stand-in for XDroidMvp's KnifeKit (not served here): binds a view holder with ButterKnife.
package cn.droidlover.xdroidmvp.f;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class f_2 {
    private f_2() {
    }

    /** bind(target, view). */
    public static Unbinder b(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
