/*
 * Flat detail record: Strings for text and audio data, and ints for sort, typeId, stage, id, front
 * and next, each reading 0 when absent.
 */
package com.qd.eic.kaopei.model;

public class OralLanguageDetailsBean {

    public String title;
    public String content;
    public String modelTextAnalysis;
    public String modelTextAnalysisMp3;
    public String audioName;
    public int sort;
    public int typeId;
    public int stage;
    public String audioDuration;
    public String highFrequencyVocabulary;
    public int next;
    public int id;
    public int front;
}
