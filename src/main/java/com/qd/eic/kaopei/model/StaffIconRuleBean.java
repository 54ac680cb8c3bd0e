/*
 * A titled rule with button text and its list of MapBean entries.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class StaffIconRuleBean {


    public int id;
    public String title;
    public String btn;
    public List<MapBean> mapBeans;
}
