/*
 * Wraps one list of EnumBean entries in a public field named list.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class LabelsBean {

    public List<EnumBean> list;

}
