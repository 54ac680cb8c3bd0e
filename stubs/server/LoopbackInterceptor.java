// Stand-in for the network between the app and its servers: when the system property
// kaopei.server ("127.0.0.1:8080") is set, every request goes to that host and port instead
// (plain http, same path and query), where the ApiServer stand-in answers it.
package server;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class LoopbackInterceptor implements Interceptor {
    public static final String PROPERTY = "kaopei.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String target = System.getProperty(PROPERTY);
        if (target == null || target.trim().isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl server = HttpUrl.get("http://" + target.trim());
        HttpUrl url = request.url().newBuilder()
                .scheme("http")
                .host(server.host())
                .port(server.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
