// Stand-in for XDroidMvp's XApi (not served here): Retrofit services on an OkHttp client built
// from the registered NetProvider, plus the api and scheduler transformers.
package cn.droidlover.xdroidmvp.i;

import android.util.Log;

import cn.droidlover.xdroidmvp.net.IModel;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class h_2 {
    private static final long DEFAULT_TIMEOUT_MILLS = 10_000L;
    private static f_2 commonProvider;
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static final Map<String, OkHttpClient> clients = new HashMap<>();

    private h_2() {
    }

    /** registerProvider: the provider for every client built from now on. */
    public static synchronized void i(f_2 provider) {
        commonProvider = provider;
        retrofits.clear();
        clients.clear();
    }

    public static synchronized f_2 getCommonProvider() {
        return commonProvider;
    }

    /** The Retrofit for baseUrl (Gson + scalars converters, RxJava 2 call adapter). */
    public static synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient(baseUrl))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // Retrofit hands Call callbacks to the main thread on Android; it only knows
                    // Android by a Dalvik VM, which Robolectric is not, so say it here.
                    .callbackExecutor(command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command))
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static synchronized OkHttpClient getClient(String baseUrl) {
        OkHttpClient client = clients.get(baseUrl);
        if (client != null) {
            return client;
        }
        // With no provider registered, this stub still builds a client on the 10 s defaults,
        // unlike XApi, which throws an IllegalStateException asking for a provider to be
        // registered first.
        f_2 provider = commonProvider;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connect = provider == null || provider.a() <= 0 ? DEFAULT_TIMEOUT_MILLS : provider.a();
        long read = provider == null || provider.c() <= 0 ? DEFAULT_TIMEOUT_MILLS : provider.c();
        builder.connectTimeout(connect, TimeUnit.MILLISECONDS);
        builder.readTimeout(read, TimeUnit.MILLISECONDS);
        if (provider != null) {
            CookieJar cookieJar = provider.b();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            g_2 handler = provider.d();
            if (handler != null) {
                builder.addInterceptor(chain -> {
                    Request request = handler.onBeforeRequest(chain.request(), chain);
                    return handler.onAfterRequest(chain.proceed(request), chain);
                });
            }
            Interceptor[] interceptors = provider.e();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            if (provider.h()) {
                builder.addInterceptor(h_2::log);
            }
            provider.f(builder);
        }
        // Here, the app's servers are the loopback stand-in when -Dkaopei.server is set.
        builder.addInterceptor(new server.LoopbackInterceptor());
        client = builder.build();
        clients.put(baseUrl, client);
        return client;
    }

    private static Response log(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.d("XApi", request.method() + " " + request.url() + " -> " + response.code() + " ("
                + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + " ms)");
        return response;
    }

    /**
     * getApiTransformer: an IModel that isNull, isAuthError or isBizError becomes a NetError of
     * type NoDataError, AuthError (4001) or BusinessError, carrying getErrorMsg().
     */
    public static <T> FlowableTransformer<T, T> b() {
        return upstream -> upstream.flatMap(model -> {
            if (model instanceof IModel) {
                IModel m = (IModel) model;
                if (m.isNull()) {
                    return Flowable.error(new e_2(m.getErrorMsg(), e_2.NoDataError));
                } else if (m.isAuthError()) {
                    return Flowable.error(new e_2(m.getErrorMsg(), e_2.AuthError));
                } else if (m.isBizError()) {
                    return Flowable.error(new e_2(m.getErrorMsg(), e_2.BusinessError));
                }
            }
            return Flowable.just(model);
        });
    }

    /** getScheduler: subscribe on the IO scheduler, observe on the main thread. */
    public static <T> FlowableTransformer<T, T> h() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
