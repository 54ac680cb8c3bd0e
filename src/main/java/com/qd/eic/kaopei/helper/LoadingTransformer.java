/*
 * Wraps a Flowable so a loading dialog shows while it runs. The dialog is shown as soon as
 * applyLoadingTag is called, before anything subscribes. doFinally dismisses it on completion,
 * error or cancellation.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;

import cn.droidlover.xdroidmvp.net.IModel;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

import java.lang.ref.WeakReference;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Action;

public class LoadingTransformer {
    /**
     * Same as applyLoadingTag with an empty tag.
     */
    public static <T extends IModel> FlowableTransformer<T, T> applyLoading(Activity activity) {
        return applyLoadingTag(activity, "");
    }

    public static <T extends IModel> FlowableTransformer<T, T> applyLoadingTag(Activity activity, String tag) {

        // A weak reference keeps the returned transformer from holding the Activity alive while
        // the stream runs.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        LoadingDialog.getInstance().show(activity, tag);
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.doFinally(new Action() {
                    @Override
                    public void run() {
                        Activity activity = activityRef.get();
                        // Dismissing is skipped once the Activity has been collected; a finishing
                        // one still lets go of its dialog.
                        if (null != activity) {
                            LoadingDialog.getInstance().dismiss();
                        }
                    }
                });
            }
        };
    }
}
