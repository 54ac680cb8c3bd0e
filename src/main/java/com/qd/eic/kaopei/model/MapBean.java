/*
 * A name/value string pair. The constructor takes name first and then value, the opposite of the
 * field order.
 */
package com.qd.eic.kaopei.model;

public class MapBean {

    public String Value;
    public String Name;

    public MapBean(String name, String value) {
        Name = name;
        Value = value;
    }
}
