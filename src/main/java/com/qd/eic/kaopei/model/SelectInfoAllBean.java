/*
 * Four option lists whose upper-case field names are matched by Gson to keys of identical
 * spelling; any list absent from the JSON stays null.
 */
package com.qd.eic.kaopei.model;

import java.io.Serializable;
import java.util.List;

public class SelectInfoAllBean implements Serializable {

    public List<SelectInfoBean> EICACADEMY;
    public List<SelectInfoBean> EICSUITEDGRADE;
    public List<SelectInfoBean> EICSUITEDMAJOR;
    public List<SelectInfoBean> EICSUITEDREAD;
}
