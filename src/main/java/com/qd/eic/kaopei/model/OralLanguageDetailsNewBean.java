/*
 * Holds a single OralLanguageItemBean in the field list, two int counts and a list of
 * RecordListBean.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class OralLanguageDetailsNewBean {


    public OralLanguageItemBean list;
    public int number;
    public int proportionCount;


    public List<RecordListBean> recordList;
}
