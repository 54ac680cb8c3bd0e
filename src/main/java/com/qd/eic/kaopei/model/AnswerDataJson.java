/*
 * Pairs a question id and an option id with answer content.
 */
package com.qd.eic.kaopei.model;

public class AnswerDataJson {
    public String Content;
    public String OptionId;
    public String QuestionId;
}
