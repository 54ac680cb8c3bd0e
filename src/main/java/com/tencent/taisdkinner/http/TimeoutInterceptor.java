package com.tencent.taisdkinner.http;

import h.d0;
import h.f0;
import h.x;

import java.util.concurrent.TimeUnit;

public class TimeoutInterceptor implements x {
    @Override
    public f0 intercept(x.a chain) {
        d0 request = chain.S();
        // Only URLs containing the evaluation host get the TAIApiClient timeout value. It is read
        // on every request, so setTimeoutMillis applies from the next call; other hosts keep the
        // client defaults.
        if (request.j().toString().contains("soe.tencentcloudapi.com")) {
            int timeout = TAIApiClient.getInstance().getTimeoutMillis();

            return chain
                    .d(timeout, TimeUnit.SECONDS)
                    .f(timeout, TimeUnit.SECONDS)
                    .a(timeout, TimeUnit.SECONDS)
                    .e(request);
        } else {
            return chain.e(request);
        }
    }
}
