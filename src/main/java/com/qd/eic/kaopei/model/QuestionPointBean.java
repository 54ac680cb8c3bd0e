/*
 * Single integer reward_point, defaulting to zero.
 */
package com.qd.eic.kaopei.model;

public class QuestionPointBean {

    public int reward_point;
}
