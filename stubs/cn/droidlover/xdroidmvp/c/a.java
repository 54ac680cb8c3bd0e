// Stand-in for XDroidMvp's SharedPref (not served here): one SharedPreferences file for the app;
// e/i keep a Serializable object as Base64 text.
package cn.droidlover.xdroidmvp.c;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

public final class a {
    private static final String FILE_NAME = "config";
    private static a instance;
    private final SharedPreferences prefs;

    private a(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** getInstance. */
    public static synchronized a c(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new a(app != null ? app : context);
        }
        return instance;
    }

    /** getBoolean. */
    public boolean b(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /** getInt. */
    public int d(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /** get: the object stored with i(key, value), or null. */
    public Object e(String key) {
        String text = prefs.getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    /** getString. */
    public String f(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** putBoolean. */
    public void g(String key, Boolean value) {
        prefs.edit().putBoolean(key, value != null && value).apply();
    }

    /** putInt. */
    public void h(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** put: stores a Serializable object (null removes the key). */
    public void i(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        if (!(value instanceof Serializable)) {
            throw new IllegalArgumentException(value.getClass().getName() + " is not Serializable");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(key, Base64.getEncoder().encodeToString(bytes.toByteArray())).apply();
    }

    /** putString. */
    public void j(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
