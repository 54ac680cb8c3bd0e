/*
 * Process-wide singleton holding one string that starts empty and is exposed only through
 * getValue().
 */
package com.qd.eic.kaopei.helper;

public class StringHolder {

    private static StringHolder instance;
    private String value = "";

    public synchronized static StringHolder getInstance() {
        if (instance == null) {
            instance = new StringHolder();
        }

        return instance;
    }

    public String getValue() {
        return value;
    }
}
