/*
 * Groups a list of LivesBean, one DetailBean and a list of TeachersBean.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class LiveDetailsBean {

    public List<LivesBean> lives;
    public DetailBean detail;
    public List<TeachersBean> teachers;

}
