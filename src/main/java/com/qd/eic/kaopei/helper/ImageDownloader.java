package com.qd.eic.kaopei.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an image that was long-pressed in a WebView (an http(s) URL or a base64 data URI) into
 * the app's cache directory and reports the saved file's path; the detail screens then add that
 * file to the gallery. The download runs off the main thread; the callback is posted to the main
 * thread (callers toast from it) and only on success; failures are logged.
 */
public final class ImageDownloader {
    private static final String TAG = "ImageDownloader";

    /** The app's HTTP client (XApi's, with the app's interceptors), with download timeouts. */
    private static OkHttpClient client() {
        // newBuilder() keeps the base client's interceptors and connection pool; only these
        // timeouts differ.
        return h_2.getClient(ApiClient.BASE_URL).newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    private ImageDownloader() {
    }

    public interface DownloadCallback {
        /** savedPath: absolute path of the downloaded file. */
        void onDownloaded(String savedPath);
    }

    public static void download(String url, final DownloadCallback callback) {
        // A null or empty address does nothing, and the callback is never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("data:")) {
            saveDataUri(url, callback);
            return;
        }
        // The name comes from the URL, so two downloads with the same last segment write to the
        // same file, and the later one replaces it.
        final File target = targetFile(fileName(url));
        client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure is only logged; the caller gets no callback.
                Log.e(TAG, "download failed: " + call.request().url(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return.
                try (ResponseBody body = response.body()) {
                    // Non-2xx answers and bodyless responses are logged by status code and write
                    // nothing.
                    if (!response.isSuccessful() || body == null) {
                        Log.e(TAG, "download failed: HTTP " + response.code());
                        return;
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Reported only after the stream is fully copied and the output file is
                    // closed.
                    deliver(callback, target.getAbsolutePath());
                } catch (IOException e) {
                    Log.e(TAG, "cannot write " + target, e);
                }
            }
        });
    }

    /** "data:image/png;base64,...." decoded off the main thread. */
    private static void saveDataUri(final String uri, final DownloadCallback callback) {
        new Thread(() -> {
            int comma = uri.indexOf(',');
            // Without a comma the header is empty, the extension falls back to ".jpg", and the
            // whole string is decoded, so a decode error is logged and no callback follows.
            String header = comma > 0 ? uri.substring(0, comma) : "";
            // "data:image/png;base64" gives ".png"; any type other than png or gif, webp for
            // example, gets ".jpg".
            String extension = header.contains("png") ? ".png" : header.contains("gif") ? ".gif" : ".jpg";
            File target = targetFile("image_" + System.currentTimeMillis() + extension);
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(Base64.decode(uri.substring(comma + 1), Base64.DEFAULT));
                deliver(callback, target.getAbsolutePath());
            } catch (IOException | IllegalArgumentException e) {
                Log.e(TAG, "cannot decode data uri", e);
            }
        }, TAG).start();
    }

    private static void deliver(final DownloadCallback callback, final String path) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onDownloaded(path));
    }

    /** Last path segment without query, e.g. ".../img/a1b2.jpg?x=1" gives "a1b2.jpg". */
    private static String fileName(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        // The fragment is cut after the query: "a.jpg#x" gives "a.jpg".
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A URL ending in "/" has no segment, so a timestamp name is used.
        if (name.isEmpty()) {
            name = "image_" + System.currentTimeMillis();
        }
        // A name without a dot gets ".jpg": "photo" becomes "photo.jpg".
        return name.contains(".") ? name : name + ".jpg";
    }

    /** A file in the app cache (java.io.tmpdir is the cache directory on Android). */
    private static File targetFile(String name) {
        File dir = new File(System.getProperty("java.io.tmpdir", "/tmp"), "downloads");
        // A directory that cannot be created is only logged; the later write then fails and is
        // logged there.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return new File(dir, name);
    }
}
