package com.tencent.taisdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 句子评估对象
 */
public class TAIOralEvaluationSentenceInfo {
    /**
     * 评估分词结果列表。
     */
    @SerializedName("Words")
    public List<TAIOralEvaluationWord> words;
    /**
     * 句子的ID。
     */
    @SerializedName("SentenceId")
    public int sentenceId;
    /**
     * 该句子发音准确度得分。
     */
    @SerializedName("PronAccuracy")
    public double pronAccuracy;
    /**
     * 该句子发音流利度得分。
     */
    @SerializedName("PronFluency")
    public double pronFluency;
    /**
     * 该句子发音完整度得分。
     */
    @SerializedName("PronCompletion")
    public double pronCompletion;
    /**
     * 综合评分。
     */
    @SerializedName("SuggestedScore")
    public double suggestedScore;

}
