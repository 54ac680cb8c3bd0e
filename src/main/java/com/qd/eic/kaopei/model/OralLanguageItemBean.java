/*
 * Holds three mp3 strings, int front and next values beside the item's own id, and a
 * modelEssayList typed as Object.
 */
package com.qd.eic.kaopei.model;

public class OralLanguageItemBean {

    public String name;
    public int front;
    public String americaMp3;
    public String britainMp3;
    public String indiaMp3;
    public String modelEssayId;
    public int id;
    public int next;
    public int sort;
    /**
     * Typed as Object, so Gson gives a map or a list here rather than a ModelEssayListBean, and
     * callers must convert it themselves.
     */
    public Object modelEssayList;

    public static class ModelEssayListBean {

        public BehaviorBean behavior;
        public String highWords;
        public int id;
        public String content;
        public String audioMp3;
        public String audioName;
        public String audioDuration;

    }
}
