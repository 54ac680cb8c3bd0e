package com.qd.eic.kaopei.model;

import java.util.List;

/**
 * A named group of word entries with selection and visibility flags; it is both parsed from JSON
 * and built in code through its constructors.
 */
public class WordsBean {


    /**
     * name : 词汇
     * select : true
     * child : [{"id":200,"vocalId":9,"unitId":2,"bookId":3,"name":"容忍","paraphrase":"v. 忍受，容忍；容许，忍耐  ","initials":"A","audio":"","times":0,"isCollect":0,"select":false},{"id":203,"vocalId":10,"unitId":2,"bookId":3,"name":"容忍度","paraphrase":"n. 容忍度 ","initials":"A","audio":"","times":0,"isCollect":0,"select":false},{"id":204,"vocalId":11,"unitId":2,"bookId":3,"name":"幻想","paraphrase":"n. 幻觉，幻想，空想 vi. 空想，幻想  ","initials":"B","audio":"","times":0,"isCollect":0,"select":false}]
     */

    public String name;
    public int second;
    public boolean select;//是否全选
    public boolean isShow;//是否显示单词列表
    public List<CBean> child;
    public int type;
    public int times;
    public int id;

    /**
     * Gson can create instances through this empty constructor, so all fields start at null, 0 or
     * false.
     */
    public WordsBean() {
    }

    /**
     * Sets only name and child; type stays 0 and isShow false.
     */
    public WordsBean(String name, List<CBean> child) {
        this.name = name;
        this.child = child;
    }

    /**
     * Same as the two-argument form but also sets type and the isShow flag.
     */
    public WordsBean(String name, List<CBean> child, int type, boolean isShow) {
        this.name = name;
        this.child = child;
        this.type = type;
        this.isShow = isShow;
    }

    /**
     * One word entry; its select is a per-word flag, separate from the group-level select above.
     */
    public static class CBean {
        /**
         * id : 200
         * unitId : 2
         * bookId : 3
         * name : 容忍
         * paraphrase : v. 忍受，容忍；容许，忍耐
         * initials : A
         * audio :
         * times : 0
         * select : false
         */

        public int bookId;
        public String name;
        public String paraphrase;
        public String initials;
        public String audio;
        public int times;
        public boolean select;
        public int id;
        public int unitId;
        public int vocabularyId;
    }
}
