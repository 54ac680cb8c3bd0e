// Stand-in for XDroidMvp's ApiSubscriber (not served here): turns any failure into a NetError,
// offers it to the registered NetProvider first, then to d().
package cn.droidlover.xdroidmvp.i;

import com.google.gson.JsonParseException;

import io.reactivex.subscribers.ResourceSubscriber;

import org.json.JSONException;

import java.net.UnknownHostException;

public abstract class a<T> extends ResourceSubscriber<T> {

    /** onFail. */
    protected abstract void d(e_2 error);

    @Override
    public void onError(Throwable e) {
        e_2 error;
        if (e instanceof e_2) {
            error = (e_2) e;
        } else if (e instanceof UnknownHostException) {
            error = new e_2(e, e_2.NoConnectError);
        } else if (e instanceof JSONException || e instanceof JsonParseException) {
            error = new e_2(e, e_2.ParseError);
        } else {
            error = new e_2(e, e_2.OtherError);
        }
        f_2 provider = h_2.getCommonProvider();
        if (provider != null && provider.i(error)) {
            return;
        }
        d(error);
    }

    @Override
    public void onComplete() {
    }
}
