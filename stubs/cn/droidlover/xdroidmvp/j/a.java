// Stand-in for XDroidMvp's Router (not served here): builds an Intent to a screen with extras
// and starts it.
package cn.droidlover.xdroidmvp.j;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public final class a {
    private final Context from;
    private final Bundle data = new Bundle();
    private Class<?> to;

    private a(Context from) {
        this.from = from;
    }

    /** newIntent. */
    public static a c(Context from) {
        return new a(from);
    }

    /** to. */
    public a g(Class<?> clazz) {
        this.to = clazz;
        return this;
    }

    /** putInt. */
    public a d(String key, int value) {
        data.putInt(key, value);
        return this;
    }

    /** putSerializable. */
    public a e(String key, Serializable value) {
        data.putSerializable(key, value);
        return this;
    }

    /** putString. */
    public a f(String key, String value) {
        data.putString(key, value);
        return this;
    }

    /** launch. */
    public void b() {
        if (from == null || to == null) {
            return;
        }
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }
}
