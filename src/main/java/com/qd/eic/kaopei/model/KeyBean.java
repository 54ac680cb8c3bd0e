/*
 * Wraps one public string named Key, with a capital K as written.
 */
package com.qd.eic.kaopei.model;

public class KeyBean {


    public String Key;
}
