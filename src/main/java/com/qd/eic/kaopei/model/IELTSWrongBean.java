/*
 * Carries a list response: an int status, a message and a list of word entries. Each entry has
 * counters, four option strings, a phrase, an example sentence, a paraphrase, an audio path, a
 * soundmark, a vcode, and int flags and times. The IModel methods return fixed values, so the
 * response never reports itself as empty or failed.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

/**
 * @功能:雅思答案列表实体类（错题本）
 */

public class IELTSWrongBean implements Serializable, IModel {

    /**
     * status : 200
     * message : OK
     * list : [{"id":2,"correct":1,"error":0,"ansowr":null,"options1":"x","options2":"x","options3":"x","options4":"x","status":0,"update_user":0,"create_user":1,"show":0,"create_time":1563799338,"update_time":1563866523,"phrase":"research /wɔ:l(1)d/","example":"美好的世界","paraphrase":"","audio":"D243/ELSA.mp3","soundmark":"/wɔ:l(1)d/","vcode":"57mnmu","nknow":0,"level":1},{"id":3,"correct":0,"error":0,"ansowr":null,"options1":"x","options2":"x","options3":"x","options4":"x","status":0,"update_user":0,"create_user":1,"show":0,"create_time":1563799338,"update_time":1563799338,"phrase":"research /wɔ:l(1)d/","example":"美好的世界","paraphrase":"","audio":"D243/ELSA.mp3","soundmark":"/wɔ:l(1)d/","vcode":"57mnmu","nknow":0,"level":1},{"id":5,"correct":0,"error":0,"ansowr":null,"options1":"x","options2":"x","options3":"x","options4":"x","status":0,"update_user":0,"create_user":1,"show":0,"create_time":1563802244,"update_time":1563866511,"phrase":"research /wɔ:l(1)d/","example":"美好的世界","paraphrase":"","audio":"D243/ELSA.mp3","soundmark":"/wɔ:l(1)d/","vcode":"57mnmu","nknow":0,"level":1},{"id":6,"correct":0,"error":0,"ansowr":null,"options1":"x","options2":"x","options3":"x","options4":"x","status":0,"update_user":0,"create_user":1,"show":1,"create_time":1563802244,"update_time":1563802244,"phrase":"test","example":"测试例句test","paraphrase":"test","audio":"D243/ELSA.mp3","soundmark":"test","vcode":"57mnmu","nknow":0,"level":1},{"id":7,"correct":1,"error":0,"ansowr":null,"options1":"x","options2":"x","options3":"x","options4":"x","status":0,"update_user":0,"create_user":1,"show":1,"create_time":1563802244,"update_time":1563866726,"phrase":"test","example":"测试例句test","paraphrase":"test","audio":"D243/ELSA.mp3","soundmark":"test","vcode":"57mnmu","nknow":0,"level":1}]
     */

    public int status;
    public String message;
    public List<ListBean> list;

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    /**
     * The sample's ansowr key has no field here, so Gson skips it; keys the class lacks are
     * ignored, not treated as errors.
     */
    public static class ListBean {
        /**
         * id : 2
         * correct : 1
         * error : 0
         * ansowr : null
         * options1 : x
         * options2 : x
         * options3 : x
         * options4 : x
         * status : 0
         * update_user : 0
         * create_user : 1
         * show : 0
         * create_time : 1563799338
         * update_time : 1563866523
         * phrase : research /wɔ:l(1)d/
         * example : 美好的世界
         * paraphrase :
         * audio : D243/ELSA.mp3
         * soundmark : /wɔ:l(1)d/
         * vcode : 57mnmu
         * nknow : 0
         * level : 1
         */

        public int id;
        /**
         * correct and error are ints; every sample entry holds 0 or 1 in correct and 0 in error.
         */
        public int correct;
        public int error;
        /**
         * In every sample entry options1 to options4 all hold x.
         */
        public String options1;
        public String options2;
        public String options3;
        public String options4;
        public int status;
        public int update_user;
        public int create_user;
        /**
         * show is 0 or 1 across the sample entries, an int rather than a boolean, so a JSON true
         * would fail to parse.
         */
        public int show;
        /**
         * The sample times, such as 1563799338, fit within int's maximum of 2147483647.
         */
        public int create_time;
        public int update_time;
        public String phrase;
        public String example;
        public String paraphrase;
        /**
         * A relative path, D243/ELSA.mp3 in every sample entry.
         */
        public String audio;
        public String soundmark;
        /**
         * Every sample entry shares the same vcode, so it does not tell entries apart; their ids
         * differ.
         */
        public String vcode;
        /**
         * nknow is 0 and level is 1 in every sample entry.
         */
        public int nknow;
        public int level;
    }
}
