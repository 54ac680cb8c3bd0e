/*
 * Wraps a tracking reply: msg and ret from the envelope, and a data block with com, number,
 * status, contact fields and a list of trace entries, each a time and a description string.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

/**
 * @功能:物流实体类
 */

public class ExpressInfoBean {
    public String msg;
    public int ret;
    public String log_id;
    public DataBean data;

    public static class DataBean {
        public String com;
        public String number;
        public List<TracesBean> traces;
        public int status;
        public String tel;
        public String comid;
        public String site;

        public static class TracesBean {
            public String time;
            public String desc;
        }
    }
}
