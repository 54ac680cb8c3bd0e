/*
 * Eagerly created singleton that owns the OkHttp client and the Retrofit service for evaluation
 * requests. Each call passes through TimeoutInterceptor and then a RequestInterceptor, and gets
 * its own TimingEventListener from TimingEventListener.FACTORY. requestOralEvaluation tags the
 * headers with the sequence id and enqueues the call, so the callback runs asynchronously.
 * cancelAll cancels every queued and running call on the client's dispatcher.
 */
package com.tencent.taisdkinner.http;

import com.tencent.taisdk.TAIOralEvaluationRet;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.Callback;

public class TAIApiClient {
    public static int retryCount = 3;
    public static int retryIntervalMillis = 1000;

    private static TAIApiClient instance = new TAIApiClient();
    private TAIApiService apiService;
    private OkHttpClient okHttpClient;

    //超时时间
    private static int timeoutMillis = 10000;

    private TAIApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in the order added, so TimeoutInterceptor applies its per-call timeouts
        // before RequestInterceptor sees the request.
        builder.addInterceptor(new TimeoutInterceptor());
        builder.addInterceptor(new RequestInterceptor.Builder()
                .build());
        builder.connectTimeout(timeoutMillis, TimeUnit.SECONDS);
        builder.readTimeout(timeoutMillis, TimeUnit.SECONDS);
        builder.writeTimeout(timeoutMillis, TimeUnit.SECONDS);

        builder.eventListenerFactory(TimingEventListener.FACTORY);
        okHttpClient = builder.build();
        // Raises OkHttp's per-host limit on concurrent calls from its default of 5 to 20; calls
        // beyond that wait in the dispatcher queue.
        okHttpClient.dispatcher().setMaxRequestsPerHost(20);
        Retrofit.Builder retroBuilder = new Retrofit.Builder();

        retroBuilder.baseUrl("https://soe.tencentcloudapi.com");
        retroBuilder.client(okHttpClient);
        retroBuilder.addConverterFactory(JsonConverterFactory.create());

        Retrofit retrofit = retroBuilder.build();
        apiService = retrofit.create(TAIApiService.class);
    }

    public static TAIApiClient getInstance() {
        return instance;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        // Non-positive values are ignored. The field is static and TimeoutInterceptor reads it
        // whenever a request passes through, so a change only affects calls that have not yet
        // reached the interceptor.
        if (timeoutMillis > 0) {
            TAIApiClient.timeoutMillis = timeoutMillis;
        }
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }
    public void requestOralEvaluation(int seqId, Map<String, String> headers, RequestBody requestBody, Callback<TAIOralEvaluationRet> callback) {
        // Writes into the caller's map, so an immutable map would throw
        // UnsupportedOperationException. TimingEventListener.FACTORY reads this seqId header to
        // label the call's timing records.
        headers.put("seqId", String.valueOf(seqId));

        apiService.oralEvaluationRequest(headers, requestBody)
                .enqueue(callback);
    }


    public void cancelAll() {
        if (okHttpClient != null) {
            okHttpClient.dispatcher().cancelAll();
        }
    }
}
