/*
 * Holds one question with its category, problem text, answer and options, plus a selectName field
 * that the sample response does not contain.
 */
package com.qd.eic.kaopei.model;

public class Data4Bean {
    /**
     * category : 1
     * option : ["您将获得按照纯音频听力模考时效逐题录音进行打分反馈。","您将获得综合分及大题分录音打分反馈。","您将获得综合分及大题分录音打分及减分点反馈。"]
     * answer : 您将获得综合分及大题分录音打分及减分点反馈。
     * id : 5982
     * problem : 随心听的逐题录音打分和减分点分析与有组词课的逐题录音打分及减分点反馈有哪些区别？
     */

    public int id;
    public int category;
    public String problem;
    /**
     * As Object, a JSON array of strings arrives as a List of String.
     */
    public Object option;
    public String answer;
    public String selectName;
}
