/*
 * A pair of strings, name and mandatory, from a word answer.
 */
package com.qd.eic.kaopei.model;

public class WordsAnswerBean {
    public String name, mandatory;
}
