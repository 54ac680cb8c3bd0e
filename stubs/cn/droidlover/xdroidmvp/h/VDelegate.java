// Stand-in for XDroidMvp's VDelegate (not served here): the toast helper that XActivity.w() and
// XFragment.g() return.
package cn.droidlover.xdroidmvp.h;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class VDelegate {
    private final Context context;

    VDelegate(Context context) {
        this.context = context;
    }

    /** toastShort. */
    public void c(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /** toastLong. */
    public void b(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private void show(String msg, int duration) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, duration).show());
        }
    }
}
