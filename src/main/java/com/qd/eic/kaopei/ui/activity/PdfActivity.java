/*
 * Shows a PDF whose name comes from the title extra and whose content comes from the url extra.
 * loadPdf keeps a copy under that title in the app's cache dir: an existing copy is shown at once.
 * Otherwise OkHttp downloads the file on a background thread, Okio writes it, and showPdf is
 * posted to the main looper. Failed downloads and non-success HTTP codes end in a message passed
 * to w().c on the UI thread.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Handler;
import android.os.Looper;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qd.eic.kaopei.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import okio.Okio;

import java.io.File;
import java.io.IOException;
import okio.BufferedSink;

public class PdfActivity extends BaseActivity {

    String url;
    private String title;
    private Handler handler;

    public void loadPdf(final String url) {
        final File cacheDir = getCacheDir();
        final File cacheFile = new File(cacheDir.getAbsolutePath(), title);
        // A title that resolves outside the cache dir, such as one with ../ parts, ends the load
        // with nothing shown.
        if (!isInsideDir(cacheDir, cacheFile)) {
            return;
        }
        // A cached file is reused without checking the url, so a different url under the same
        // title shows the old file.
        if (cacheFile.exists()) {
            showPdf(cacheFile);
        } else {
            OkHttpClient client = new OkHttpClient();
            Request.Builder build = new Request.Builder();
            build.url(url);
            Request request = build.build();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // OkHttp calls back on a background thread, so the message is posted to the UI
                    // thread.
                    runOnUiThread(() -> w().c("文件下载失败，请稍后重试"));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        response.close();
                        // Responses that are not 2xx take the same failure path, with the status
                        // code in the exception.
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    BufferedSink in = null;
                    try {
                        if (!cacheFile.exists()) {
                            cacheFile.createNewFile();
                        }
                        in = Okio.buffer(Okio.sink(cacheFile));
                        Response src = response;
                        in.writeAll(src.body().source());
                        in.close();
                        if (handler == null) {
                            // Created on first use on the main looper, because pdfView must be
                            // used on the UI thread.
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> displayFile(cacheFile));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Removes a partly written file so the next load does not treat it as
                        // cached.
                        cacheFile.delete();
                        onFailure(call, new IOException(e));
                        return;
                    }
                    if (in != null) {
                        in.close();
                    }
                }

                private void displayFile(final File file) {
                    showPdf(file);
                }
            });
        }
    }

    public void showPdf(File cacheFile) {
        pdfView.fromFile(cacheFile).load();
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling directory such as cache2 from matching the
            // prefix cache. For example, with base /x/cache/, the file /x/cache/a.pdf passes and
            // /x/cache2/a.pdf does not.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    public void onDone() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        loadPdf(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }
}
