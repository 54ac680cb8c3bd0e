/*
 * Three-level tree: a typed list of titled groups, each holding titled entries with an integer
 * size; every list stays null until assigned.
 */
package com.qd.eic.kaopei.model;

import java.util.List;

public class PushListCashData {

    public int type;
    public List<PushListCashDataChild> list;


    public static class PushListCashDataChild {
        public String title;
        public List<PushListCashDataChildSize> list;


        public static class PushListCashDataChildSize {
            public int size;
            public String title;
        }
    }
}
