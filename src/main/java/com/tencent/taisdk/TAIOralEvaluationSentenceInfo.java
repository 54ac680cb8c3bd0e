package com.tencent.taisdk;

import e.e.b.v.c_2;

import java.util.List;

/**
 * 句子评估对象
 */
public class TAIOralEvaluationSentenceInfo {
    /**
     * 评估分词结果列表。
     */
    @c_2("Words")
    public List<TAIOralEvaluationWord> words;
    /**
     * 句子的ID。
     */
    @c_2("SentenceId")
    public int sentenceId;
    /**
     * 该句子发音准确度得分。
     */
    @c_2("PronAccuracy")
    public double pronAccuracy;
    /**
     * 该句子发音流利度得分。
     */
    @c_2("PronFluency")
    public double pronFluency;
    /**
     * 该句子发音完整度得分。
     */
    @c_2("PronCompletion")
    public double pronCompletion;
    /**
     * 综合评分。
     */
    @c_2("SuggestedScore")
    public double suggestedScore;

}
