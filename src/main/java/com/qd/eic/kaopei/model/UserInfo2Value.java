/*
 * A name paired with a value of any type, both set by its only constructor.
 */
package com.qd.eic.kaopei.model;

public class UserInfo2Value {
    public Object value;
    public String name;

    public UserInfo2Value(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
