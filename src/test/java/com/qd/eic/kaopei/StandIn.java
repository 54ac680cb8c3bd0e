package com.qd.eic.kaopei;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import server.ApiServer;
import server.LoopbackInterceptor;

/** The servers' stand-in for one run, and waiting for the app's IO thread. */
public final class StandIn {
    private StandIn() {
    }

    /** Starts the stand-in with a data file or JSON text and points the app's HTTP client at it. */
    public static ApiServer server(String data) throws Exception {
        ApiServer server = ApiServer.start(data);
        System.setProperty(LoopbackInterceptor.PROPERTY, server.address());
        return server;
    }

    /** Runs the main looper until the condition holds (the IO thread answers in between). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Runs the main looper until the app has sent no new request for half a second. */
    public static void settle(ApiServer server) throws InterruptedException {
        int seen = -1;
        while (seen != server.requests().size()) {
            seen = server.requests().size();
            for (int i = 0; i < 25; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        }
    }

    /** The texts of the visible TextViews under a window's view, in layout order. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
