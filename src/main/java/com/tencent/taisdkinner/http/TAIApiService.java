/*
 * Retrofit interface with one POST call that sends caller-supplied headers and a prebuilt body and
 * decodes the reply into TAIOralEvaluationRet.
 */
package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIOralEvaluationRet;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;

public interface TAIApiService {

    @POST(" ")
    Call<TAIOralEvaluationRet> oralEvaluationRequest(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);
}
