/*
 * Holds a head image string plus a list of MyProductStrChild entries, each a key, val and
 * selectMove string triple.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class MyProductStrBean {
    public String headImg;
    public List<MyProductStrChild> list;

    public static class MyProductStrChild {
        public String key;
        public String val;
        public String selectMove;

    }
}
