// Stand-in for XDroidMvp's NetProvider (not served here): what XApi builds its OkHttp client
// from, and the app-wide error handler ApiSubscriber consults first.
package cn.droidlover.xdroidmvp.i;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface f_2 {
    /** Connect timeout in ms; 0 = XApi's default. */
    long a();

    /** Cookie jar, or null. */
    CookieJar b();

    /** Read timeout in ms; 0 = XApi's default. */
    long c();

    /** Request handler, or null. */
    g_2 d();

    /** Interceptors added to every client, or null. */
    Interceptor[] e();

    /** configHttps: last chance to change the builder. */
    void f(OkHttpClient.Builder builder);

    /** dispatchProgressEnable (no progress dispatching here). */
    boolean g();

    /** configLogEnable: log each request's method, URL, code and time. */
    boolean h();

    /** handleError: true when the error is handled and the subscriber must not see it. */
    boolean i(e_2 error);
}
