package com.qd.eic.kaopei.helper;

import android.app.Activity;

import cn.droidlover.xdroidmvp.i.c_2;

import f.a.d_2;

import j.c.a;

import java.lang.ref.WeakReference;

public class LoadingTransformer {
    public static <T extends c_2> f.a.h_2<T, T> applyLoading(Activity activity) {
        // Uses an empty tag.
        return applyLoadingTag(activity, "");
    }

    public static <T extends c_2> f.a.h_2<T, T> applyLoadingTag(Activity activity, String tag) {

        // Held weakly so that a pending stream does not keep a finished Activity in memory.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        // The dialog is shown as soon as this transformer is built, not when the stream is
        // subscribed.
        LoadingDialog.getInstance().show(activity, tag);
        return new f.a.h_2<T, T>() {
            @Override
            public a<T> a(d_2<T> upstream) {
                return upstream.h(new f.a.s.a() {
                    @Override
                    public void run() {
                        Activity activity = activityRef.get();
                        // Dismissing is skipped once the Activity has been collected or is
                        // finishing.
                        if (null != activity && !activity.isFinishing()) {
                            LoadingDialog.getInstance().dismiss();
                        }
                    }
                });
            }
        };
    }
}
