/*
 * Callback that delivers three untyped arguments in one onTriple call.
 */
package com.qd.eic.kaopei.listener;

public interface TripleCallback {
    void onTriple(Object arg1, Object arg2, Object arg3);
}
