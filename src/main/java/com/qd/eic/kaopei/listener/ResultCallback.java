/*
 * Single-method callback with one untyped result; ImagePagerDialog casts that result to Bitmap.
 */
package com.qd.eic.kaopei.listener;

public interface ResultCallback {
    void onResult(Object r);
}
