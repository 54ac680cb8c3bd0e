package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIOralEvaluationRet;

import h.a0;
import h.e0;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import k.u;

/**
 * Singleton built when the class loads; all requests share one HTTP client and one service.
 */
public class TAIApiClient {
    public static int retryCount = 3;
    public static int retryIntervalMillis = 1000;

    private static TAIApiClient instance = new TAIApiClient();
    private TAIApiService apiService;
    private a0 okHttpClient;

    //超时时间
    private static int timeoutMillis = 10000;

    private TAIApiClient() {
        a0.a builder = new a0.a();
        builder.a(new TimeoutInterceptor());
        builder.a(new RequestInterceptor.Builder()
                .build());
        builder.c(timeoutMillis, TimeUnit.SECONDS);
        builder.J(timeoutMillis, TimeUnit.SECONDS);
        builder.L(timeoutMillis, TimeUnit.SECONDS);

        builder.e(TimingEventListener.FACTORY);
        okHttpClient = builder.b();
        okHttpClient.m().k(20);
        u.b retroBuilder = new u.b();

        // TimeoutInterceptor matches this host by name, so a change here must also be made there.
        retroBuilder.c("https://soe.tencentcloudapi.com");
        retroBuilder.g(okHttpClient);
        retroBuilder.b(JsonConverterFactory.create());

        u retrofit = retroBuilder.e();
        apiService = retrofit.b(TAIApiService.class);
    }

    public static TAIApiClient getInstance() {
        return instance;
    }

    /**
     * Values of 0 or below are ignored, so setTimeoutMillis(0) keeps the 10000 default. The field
     * is static, so a change applies to every later request.
     */
    public void setTimeoutMillis(int timeoutMillis) {
        if (timeoutMillis > 0) {
            TAIApiClient.timeoutMillis = timeoutMillis;
        }
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
    public void requestOralEvaluation(int seqId, Map<String, String> headers, e0 requestBody, k.f_2<TAIOralEvaluationRet> callback) {
        // The caller's map is changed: seqId is added, replacing any existing value, so the map
        // must be mutable.
        headers.put("seqId", String.valueOf(seqId));

        apiService.oralEvaluationRequest(headers, requestBody)
                .g(callback);
    }


    public void cancelAll() {
        if (okHttpClient != null) {
            okHttpClient.m().a();
        }
    }
}
