package com.qd.eic.kaopei.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.f.d_2;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's static helpers. The obfuscated build referenced this one class from six packages
 * (util, utils, net, common, request, network) and under a few sibling names (ApiUtils, AppUtils,
 * ParamUtil, ParamsUtil, TextUtil, DeviceUtils); all of them are this class, and each job has one
 * member. Despite the name nothing is signed: the API takes plain JSON bodies (the MD5 signature
 * some logins add to their maps is helper.SignUtils).
 */
public final class RequestSigner {
    private static final String TAG = "RequestSigner";

    /** Content type of every JSON body the API takes. */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Page frame for server HTML fragments shown in a WebView: device-width viewport, images no
     * wider than the screen (the same frame BaseDetailsActivity.wrapHtml uses).
     */
    private static final String HTML_HEAD = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>";
    private static final String HTML_TAIL = "</body></html>";

    private RequestSigner() {
    }

    /**
     * Request parameters as a JSON body, e.g. {token=abc, page=1} gives {"token":"abc","page":1}.
     * Entries with a null value are left out (Gson's default); a null map gives "{}".
     */
    public static RequestBody sign(Map<?, ?> params) {
        return sign(new Gson().toJson(params == null ? Collections.emptyMap() : params));
    }

    /** A JSON text (already serialised by the caller) as a request body; null gives "{}". */
    public static RequestBody sign(String json) {
        // The charset in JSON is UTF-8, so the text is sent as UTF-8 bytes.
        return RequestBody.create(JSON, json == null ? "{}" : json);
    }

    /**
     * The whole text of a file under assets/ (UTF-8), e.g. readAssetFile(ctx, "province.json").
     * A missing or unreadable file gives "" and is logged.
     */
    public static String readAssetFile(Context context, String fileName) {
        // try-with-resources closes the asset stream on success and on failure. A read error after
        // a partial read still returns "".
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The file is read in 8 KiB chunks until read() returns -1. The whole file is held in
            // memory, which suits small files like the province list.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once from the full byte array keeps a multi-byte character that was split
            // across two reads intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "cannot read asset " + fileName, e);
            return "";
        }
    }

    /**
     * Saves the bitmap as a JPEG into the shared Pictures collection through MediaStore and tells
     * the user how it went. Before Android 10 this needs WRITE_EXTERNAL_STORAGE, which every caller
     * asks for first.
     *
     * @return whether the image was stored
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond timestamp in the name keeps repeated saves distinct.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "kaopei_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // From Android 10 (Q) on, the entry is inserted pending, so other apps do not see it while
        // the JPEG is written. RELATIVE_PATH and IS_PENDING exist only from Q on.
        boolean pending = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (pending) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        Uri uri = null;
        boolean saved = false;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    // If openOutputStream returns null or compress fails, saved stays false and
                    // the entry is deleted below. Quality 100 is the JPEG maximum.
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                // IS_PENDING is cleared only after a full write, so a failed write is never
                // published.
                if (saved && pending) {
                    ContentValues done = new ContentValues();
                    done.put(MediaStore.Images.Media.IS_PENDING, 0);
                    resolver.update(uri, done, null, null);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot save image", e);
            saved = false;
        }
        // A row that was inserted but not written is removed, so no empty picture stays in the
        // gallery.
        if (!saved && uri != null) {
            try {
                resolver.delete(uri, null, null);
            } catch (RuntimeException ignored) {
                // the half-written entry stays; nothing more to do
            }
        }
        // Every path after the null check ends with this toast, so callers need not report the
        // result themselves.
        Toast.makeText(context, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
        return saved;
    }

    /** Puts the text on the clipboard and confirms with a toast; null copies "". */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null. In that case nothing is copied and no toast is shown.
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * A server HTML fragment as a whole page for WebView.loadDataWithBaseURL: device-width
     * viewport, images scaled down to the screen width. Null gives an empty page.
     */
    public static String toHtml(String fragment) {
        // The fragment is inserted unescaped so that its markup renders.
        return HTML_HEAD + (fragment == null ? "" : fragment) + HTML_TAIL;
    }

    /**
     * Plain text with line breaks as HTML for Html.fromHtml, which would otherwise join the lines:
     * "a\nb" gives "a<br>b". Null gives "".
     */
    public static String formatHtmlText(String text) {
        if (text == null) {
            return "";
        }
        // "\r\n" is folded first so a CRLF gives one <br>, not a <br> plus a stray '\r': "a\r\nb"
        // gives "a<br>b". Other HTML characters are not escaped.
        return text.replace("\r\n", "\n").replace("\n", "<br>");
    }

    /** A date as "yyyy-MM-dd" for display; null (an unparsable server date) gives "". */
    public static String formatDate(Date date) {
        return date == null ? "" : d_2.j(date.getTime());
    }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on; negative gives "00:00". */
    public static String formatDuration(long millis) {
        // The value is clamped before dividing, and integer division drops the rest: 3725999 ms
        // gives 3725 s, shown as "1:02:05".
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            // Hours are unpadded and have no upper limit, so 100 hours gives "100:00:00".
            // Locale.US keeps ASCII digits whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * a / b rounded half-up to scale decimals, e.g. divide(300, 7, 2) = 42.86. A zero divisor
     * gives 0 instead of throwing.
     */
    public static double divide(double a, double b, int scale) {
        // Only a zero divisor (0.0 or -0.0) is special-cased. NaN or infinite inputs reach
        // BigDecimal.valueOf, which throws NumberFormatException.
        if (b == 0) {
            return 0;
        }
        // valueOf takes the double's shortest decimal form, so 2.675 rounds half-up to 2.68 at
        // scale 2.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A comma-separated list as a mutable list, pieces trimmed and empty ones dropped: "a, b,,c"
     * gives [a, b, c]. Null or empty gives an empty list.
     */
    public static List<String> toList(String commaList) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(commaList)) {
            return list;
        }
        // split drops trailing empty pieces and trim removes the spaces, so " a ,b, " gives [a,
        // b].
        for (String piece : commaList.split(",")) {
            String value = piece.trim();
            if (!value.isEmpty()) {
                list.add(value);
            }
        }
        return list;
    }

    /** Whether the device has a large screen (tablet class, screenLayout size LARGE or more). */
    public static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout. LARGE and XLARGE count as tablets,
        // NORMAL and SMALL do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Opens the URL in the browser (or the app that handles it); tells the user when none can. */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // startActivity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or it throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开链接的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
