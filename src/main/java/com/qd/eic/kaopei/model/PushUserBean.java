/*
 * Flat record with two integer ids. Its scores, durations and timestamps are all strings, so
 * callers must parse them before comparing or summing; created_at and updated_at keep snake_case
 * beside the camelCase fields.
 */
package com.qd.eic.kaopei.model;

public class PushUserBean {

    public int id;
    public String date;
    public String userId;
    public String aiUnitId;
    public String aiSubjectId;
    public int aiSentenceId;
    public String userAudio;
    public String suggestedScore;
    public String pronFluency;
    public String pronCompletion;
    public String pronAccuracy;
    public String userAudioDuration;
    public String status;
    public String created_at;
    public String updated_at;
    public String words;
}
