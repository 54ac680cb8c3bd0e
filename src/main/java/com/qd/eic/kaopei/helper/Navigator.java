/*
 * Shared helper that opens a given class as a new screen through the xdroidmvp router; the context
 * passed in must be an Activity, or the cast throws.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;
import android.content.Context;

import cn.droidlover.xdroidmvp.j.a;

public class Navigator {
    private static Navigator instance;

    public static synchronized Navigator getInstance() {
        if (instance == null)
            instance = new Navigator();

        return instance;
    }

    public void navigateTo(Context context, Class<?> clazz) {
        a navigator = a.c((Activity) context);
        navigator.g(clazz);
        navigator.b();
    }
}
