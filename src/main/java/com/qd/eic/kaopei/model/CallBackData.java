/*
 * Carries an event string and an int questionnaire id, both set through its only constructor.
 */
package com.qd.eic.kaopei.model;

public class CallBackData {
    public String event;//发送给第三方的事件标识。如：合格 MARK_AS_QULIFIED
    public int questionnaire_id;//问卷的ID

    public CallBackData(String event, int questionnaire_id) {
        this.event = event;
        this.questionnaire_id = questionnaire_id;
    }
}
