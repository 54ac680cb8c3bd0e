package com.qd.eic.kaopei.model;

/**
 * English and Chinese word pair.
 */
public class HighWordsBean {

    /**
     * chinese : 不知不觉
     * english : unconsciously
     */

    public String english;
    public String chinese;
}
