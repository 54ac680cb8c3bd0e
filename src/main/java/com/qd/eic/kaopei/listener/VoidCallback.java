/*
 * Callback with a single method, onDone, that takes no arguments and returns nothing.
 */
package com.qd.eic.kaopei.listener;

public interface VoidCallback {

    void onDone();
}
