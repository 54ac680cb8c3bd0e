/*
 * Carries a quiz question response: an int status, a message, an append block with a release
 * number, and a list of questions. Each question holds an option block, with a list of choice
 * strings and a correct number, along with options1 to options4, a soundmark, a vcode and an audio
 * path. The IModel methods return fixed values, so the response never reports itself empty or
 * failed.
 */
package com.qd.eic.kaopei.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;
import java.util.List;

public class GetQuestionBean implements Serializable, IModel {

    /**
     * status : 200
     * append : {"release":1}
     * message : OK
     * list : [{"id":119,"option":{"options":["“新团体主义”原则","“优胜劣汰”原则","调控分配原则","按多劳分配为主、多种分配方式并存"],"correct":2},"soundmark":"kənˈtrəʊl ˈdɔlə","options1":"调控分配原则","options2":"x","options3":"x","options4":"x","vcode":"Y7CGt5","audio":"D190/XMJY.mp3"},{"id":120,"option":{"options":["储蓄","保险","法定最低生活保障"],"correct":1},"soundmark":"β:(r) ˈhɑːvɪst ","options1":"保险","options2":"x","options3":"x","options4":"x","vcode":"EVFR1l","audio":""},{"id":121,"option":{"options":["家庭联产承包责任制","双层经营体制","\u201c统分结合\u201d、\u201c双层经营\u201d的体制"],"correct":1},"soundmark":"bɔ:(r) ˈhɑːvɪst","options1":"双层经营体制","options2":"x","options3":"x","options4":"x","vcode":"XscVbN","audio":""},{"id":122,"option":{"options":["利己性","世俗性","市场性"],"correct":1},"soundmark":"weɪst ","options1":"浪费","options2":"x","options3":"x","options4":"x","vcode":"YqOTsd","audio":""},{"id":123,"option":{"options":["转让给新的权利人","发生转移","转让给他的继承人","存续的条件"],"correct":2},"soundmark":"sʌbˈzɪst","options1":"折衷","options2":"x","options3":"x","options4":"x","vcode":"r2Ehm2","audio":""}]
     */

    public int status;
    public AppendBean append;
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

    public static class AppendBean {
        /**
         * release : 1
         */

        public int release;
    }

    public static class ListBean {
        /**
         * id : 119
         * option : {"options":["“新团体主义”原则","“优胜劣汰”原则","调控分配原则","按多劳分配为主、多种分配方式并存"],"correct":2}
         * soundmark : kənˈtrəʊl ˈdɔlə
         * options1 : 调控分配原则
         * options2 : x
         * options3 : x
         * options4 : x
         * vcode : Y7CGt5
         * audio : D190/XMJY.mp3
         */

        public int id;
        public OptionBean option;
        public String soundmark;
        /**
         * In every sample entry options2 to options4 hold x; options1 repeats the correct choice
         * in only the first three, so it is no dependable answer key.
         */
        public String options1;
        public String options2;
        public String options3;
        public String options4;
        public String vcode;
        /**
         * A relative path such as D190/XMJY.mp3, or an empty string, as in four of the five sample
         * entries.
         */
        public String audio;

        public static class OptionBean {
            /**
             * options : ["“新团体主义”原则","“优胜劣汰”原则","调控分配原则","按多劳分配为主、多种分配方式并存"]
             * correct : 2
             */

            public List<String> options;
            /**
             * Reads as a zero-based index into options in the first three sample entries; in the
             * first, 2 selects the third choice, the same text as options1.
             */
            public int correct;
        }
    }
}
