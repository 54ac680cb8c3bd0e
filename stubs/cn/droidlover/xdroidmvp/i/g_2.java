// Stand-in for XDroidMvp's RequestHandler (not served here): a NetProvider's hook around each
// request; XApi wraps it in an interceptor when the provider returns one.
package cn.droidlover.xdroidmvp.i;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface g_2 {
    Request onBeforeRequest(Request request, Interceptor.Chain chain);

    Response onAfterRequest(Response response, Interceptor.Chain chain);
}
