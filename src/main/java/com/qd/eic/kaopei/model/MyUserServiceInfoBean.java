/*
 * Holds capitalized Name and Title strings and one camelCase int, nodeTypeId.
 */
package com.qd.eic.kaopei.model;

public class MyUserServiceInfoBean {

    public String Name;
    public String Title;
    public int nodeTypeId;
}
