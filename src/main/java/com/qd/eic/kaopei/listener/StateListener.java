/*
 * Callback with three lifecycle-style hooks: onStart, onPause2 and onStop.
 */
package com.qd.eic.kaopei.listener;

public interface StateListener {
    void onStart();

    void onPause2();

    void onStop();
}
