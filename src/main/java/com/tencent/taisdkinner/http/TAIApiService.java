package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIOralEvaluationRet;

import h.e0;

import java.util.Map;

import k.b0.o;

public interface TAIApiService {

    /**
     * Headers are passed per call; TAIApiClient adds seqId to them before each request.
     */
    @o(" ")
    k.d_2<TAIOralEvaluationRet> oralEvaluationRequest(@k.b0.j_2 Map<String, String> headers, @k.b0.a e0 requestBody);
}
