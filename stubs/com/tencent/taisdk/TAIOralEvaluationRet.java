// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92 (com.tencent.taisdk.TAIOralEvaluationRet),
// which is not served here; the rest of the SDK is vendored in src/main/java/com/tencent.
package com.tencent.taisdk;

import com.google.gson.annotations.SerializedName;

/**
 * The cloud service's scores, as TAIApiService parses them from its JSON. The stand-in
 * TAIOralEvaluation never makes one up: without the service there is no score.
 */
public class TAIOralEvaluationRet {
    @SerializedName("PronAccuracy")
    public double pronAccuracy;
    @SerializedName("PronFluency")
    public double pronFluency;
    @SerializedName("PronCompletion")
    public double pronCompletion;
    @SerializedName("SuggestedScore")
    public double suggestedScore;
}
