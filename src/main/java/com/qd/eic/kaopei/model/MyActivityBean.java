/*
 * Holds two WordTaskBean lists, task and historyTask, each null when not set.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class MyActivityBean {
    public List<WordTaskBean> task;
    public List<WordTaskBean> historyTask;
}
