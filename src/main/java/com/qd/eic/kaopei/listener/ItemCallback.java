/*
 * Callback that receives an item, plus describe, which turns an item into a string.
 */
package com.qd.eic.kaopei.listener;

public interface ItemCallback {
    void onItem(Object item);

    String describe(Object item);
}
