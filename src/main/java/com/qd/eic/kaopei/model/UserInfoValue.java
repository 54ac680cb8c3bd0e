/*
 * Holds a display name with a value of any type; its only constructor sets both.
 */
package com.qd.eic.kaopei.model;

public class UserInfoValue {
    public Object value;
    public String name;

    public UserInfoValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
