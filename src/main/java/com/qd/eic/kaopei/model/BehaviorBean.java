/*
 * Holds one recorded answer to a question: audio and duration, pronunciation scores kept as
 * strings, words, timestamps, model essay id and suggested score.
 */
package com.qd.eic.kaopei.model;

public class BehaviorBean {
    public int id;
    public int userId;
    public int questionId;
    public String userAudio;
    public String userAudioDuration;
    public String pronAccuracy;
    public String pronCompletion;
    public String pronFluency;
    public String words;
    public String created_at;
    public String updated_at;
    public int modelEssayId;
    public int suggestedScore;

}
