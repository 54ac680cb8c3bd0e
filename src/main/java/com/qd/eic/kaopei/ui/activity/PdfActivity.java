package com.qd.eic.kaopei.ui.activity;

import android.os.Handler;
import android.os.Looper;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.qd.eic.kaopei.R;

import h.a0;
import h.d0;
import h.f0;
import h.f_2;
import h.g_2;

import i.o;

import java.io.File;
import java.io.IOException;

/**
 * Downloads a PDF into the cache directory named by the "title" extra and displays it. A cached
 * file is reused without checking the url.
 */
public class PdfActivity extends BaseActivity {

    String url;
    private String title;
    private Handler handler;

    public void loadPdf(final String url) {
        final File cacheDir = getCacheDir();
        final File cacheFile = new File(cacheDir.getAbsolutePath(), title);
        // Refuses names that resolve outside the cache directory, e.g. a title containing "../".
        if (!isInsideDir(cacheDir, cacheFile)) {
            return;
        }
        if (cacheFile.exists()) {
            showPdf(cacheFile);
        } else {
            a0 client = new a0();
            d0.a build = new d0.a();
            build.j(url);
            d0 request = build.b();

            client.a(request).V(new g_2() {
                @Override
                public void onFailure(f_2 call, IOException e) {

                }

                @Override
                public void onResponse(f_2 call, f0 response) throws IOException {
                    i.f_2 in = null;
                    try {
                        // Writing happens on the network callback thread; display is posted to the
                        // main thread because the view must be touched there.
                        if (!cacheFile.exists()) {
                            cacheFile.createNewFile();
                        }
                        in = o.a(o.d(cacheFile));
                        f0 src = response;
                        in.r(src.g().N());
                        in.close();
                        if (handler == null) {
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(() -> displayFile(cacheFile));
                    } catch (Exception e) {
                        e.printStackTrace();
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
        pdfView.B(cacheFile).f();
    }

    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        loadPdf(url);
    }

    @Override
    public int d() {
        return R.layout.activity_pdf;
    }
}
