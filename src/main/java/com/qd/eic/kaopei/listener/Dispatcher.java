/*
 * Callback contract with three methods: dispatch, reset, and getKey returning a string.
 */
package com.qd.eic.kaopei.listener;

public interface Dispatcher {

    void dispatch();

    void reset();

    String getKey();
}
