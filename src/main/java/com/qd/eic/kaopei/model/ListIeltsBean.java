/*
 * Holds one page of results: paging counters plus a data list of DataBean items. Both classes
 * implement Serializable.
 */
package com.qd.eic.kaopei.model;

import java.io.Serializable;
import java.util.List;

public class ListIeltsBean implements Serializable{




    public int current_page;
    public int last_page;
    public int per_page;
    public int total;
    public List<DataBean> data;


    /**
     * Must stay Serializable, because the outer bean holds a List of these. Java serialization of
     * the outer object throws NotSerializableException if any element is not serializable.
     */
    public static class DataBean implements Serializable{


        public int id;
        public int type;
        public String title;
        public String examination_time;
        public String examination_time_one;
        public String read_content;
        public String write_content;
        public String oral_language_content;
        public String hearing_content;
        /**
         * The is_* flags are ints, not booleans, so they hold numbers.
         */
        public int is_read;
        public int is_write;
        public int is_oral_language;
        public int is_hearing;
    }
}
