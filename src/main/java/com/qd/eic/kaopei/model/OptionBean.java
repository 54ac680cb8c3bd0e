/*
 * Holds a name, an untyped Object value and a select flag that starts as false.
 */
package com.qd.eic.kaopei.model;

public class OptionBean {
    public Object value;
    public String name;
    public boolean select;
}
