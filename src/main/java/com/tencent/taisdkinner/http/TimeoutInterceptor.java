/*
 * OkHttp interceptor that applies TAIApiClient's current timeout, in milliseconds, as the connect,
 * read and write timeout of requests to the evaluation host. All other requests pass on unchanged.
 */
package com.tencent.taisdkinner.http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.util.concurrent.TimeUnit;
import java.io.IOException;

public class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.url().toString().contains("soe.tencentcloudapi.com")) {
            // TAIApiClient builds this interceptor in its constructor, but getInstance is only
            // reached here when a request runs, after the singleton exists.
            int timeout = TAIApiClient.getInstance().getTimeoutMillis();

            return chain
                    .withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                    .proceed(request);
        } else {
            return chain.proceed(request);
        }
    }
}
