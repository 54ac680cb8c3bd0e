/*
 * Four string labels with PascalCase field names, which Gson binds to keys of the same spelling.
 */
package com.qd.eic.kaopei.model;

public class PushBean {

    public String Type;
    public String TopType;
    public String Stage;
    public String Country;
}
