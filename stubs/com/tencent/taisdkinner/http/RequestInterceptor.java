// Stand-in for part of the Tencent TAI oral-evaluation SDK 1.2.3.92
// (com.tencent.taisdkinner.http.RequestInterceptor), which is not served here; the rest of the SDK
// is vendored in src/main/java/com/tencent.
package com.tencent.taisdkinner.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Upstream signs each request to the evaluation service with the account's secret key. This
 * build has no such account (the app's keys are placeholders), so requests go unsigned, through
 * the same stand-in network as the app's own requests (server.LoopbackInterceptor: with the
 * kaopei.server property set, the servers' stand-in answers them).
 */
public class RequestInterceptor implements Interceptor {
    private final Interceptor network = new server.LoopbackInterceptor();

    private RequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return network.intercept(chain);
    }

    public static class Builder {
        public RequestInterceptor build() {
            return new RequestInterceptor();
        }
    }
}
