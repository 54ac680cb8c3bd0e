// Stand-in for CheckVersionLib 2.x com.allenliu.versionchecklib.v2.builder.DownloadBuilder (not served
// here). It shows the app's own dialogs, downloads the APK with OkHttp and hands it to the installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * executeMission(context) shows the dialog that CustomVersionDialogListener makes. Its views with
 * the ids versionchecklib_version_dialog_commit / _cancel (looked up by name in the app's
 * resources, as the library's own ids would be) start the download or turn it down; turning it
 * down tells the ForceUpdateListener. While the APK downloads, the downloading dialog
 * (cancel id versionchecklib_loading_dialog_cancel) and a notification show the progress; the
 * finished file goes to the package installer through a FileProvider with the authority
 * "&lt;package&gt;.versionProvider" (upstream's), which the app's manifest declares.
 */
public class DownloadBuilder {
    private static final String TAG = "VersionChecker";
    private static final String CHANNEL_ID = "version_download";
    private static final int NOTIFICATION_ID = 0x7e51;

    private final UIData uiData;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private ForceUpdateListener forceUpdateListener;
    private NotificationBuilder notificationBuilder = NotificationBuilder.create();
    private boolean showDownloadingDialog = true;
    private boolean forceRedownload;

    private Call call;
    private Dialog downloadingDialog;
    private int lastProgress = -1;

    /** Made by AllenVersionChecker.downloadOnly. */
    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData != null ? uiData : UIData.create();
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    /** true: download again even if a complete APK from an earlier run is there. */
    public DownloadBuilder setForceRedownload(boolean force) {
        forceRedownload = force;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        downloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder builder) {
        if (builder != null) {
            notificationBuilder = builder;
        }
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        forceUpdateListener = listener;
        return this;
    }

    /** Shows the version dialog (call on the main thread, with an Activity). */
    public void executeMission(Context context) {
        // With no CustomVersionDialogListener set, this stub only logs and shows nothing, unlike
        // the library, which falls back to its own built-in version dialog.
        if (versionDialogListener == null) {
            Log.w(TAG, "no CustomVersionDialogListener set; nothing shown");
            return;
        }
        Dialog dialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        if (dialog == null) {
            return;
        }
        View commit = findByName(context, dialog, "versionchecklib_version_dialog_commit");
        View cancel = findByName(context, dialog, "versionchecklib_version_dialog_cancel");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                startDownload(context);
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                turnedDown();
            });
        }
        dialog.show();
    }

    private static View findByName(Context context, Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id != 0 ? dialog.findViewById(id) : null;
    }

    private static Context appContext(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private void turnedDown() {
        if (forceUpdateListener != null) {
            forceUpdateListener.onShouldForceUpdate();
        }
    }

    private void startDownload(Context context) {
        Context app = appContext(context);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File apk = new File(dir != null ? dir : app.getFilesDir(), app.getPackageName() + "_update.apk");
        if (!forceRedownload && apk.isFile()
                && app.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0) != null) {
            install(context, apk);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(String.valueOf(uiData.getDownloadUrl())).build();
        } catch (IllegalArgumentException e) {
            failed(context, e);
            return;
        }
        if (showDownloadingDialog && downloadingDialogListener != null) {
            downloadingDialog = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            if (downloadingDialog != null) {
                View cancel = findByName(context, downloadingDialog, "versionchecklib_loading_dialog_cancel");
                if (cancel != null) {
                    cancel.setOnClickListener(v -> {
                        if (call != null) {
                            call.cancel();
                        }
                        closeDownloading(app);
                        turnedDown();
                    });
                }
                downloadingDialog.show();
                downloadingDialogListener.updateUI(downloadingDialog, 0, uiData);
            }
        }
        createChannel(app);
        notifyProgress(app, 0);
        // The APK is fetched on a fresh OkHttpClient inside the caller's process, with nothing
        // keeping the download alive once the screen goes away, whereas the library runs the
        // download from its own background service.
        call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    main.post(() -> failed(context, e));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int posted = -1;
                    File part = new File(apk.getPath() + ".part");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Posted only when the percentage changes, not for every chunk.
                            int progress = total > 0 ? (int) (done * 100 / total) : posted;
                            if (progress != posted) {
                                posted = progress;
                                main.post(() -> progress(app, progress));
                            }
                        }
                    }
                    if (apk.exists() && !apk.delete() || !part.renameTo(apk)) {
                        throw new IOException("cannot write " + apk);
                    }
                    main.post(() -> {
                        progress(app, 100);
                        closeDownloading(app);
                        install(context, apk);
                    });
                } catch (IOException e) {
                    if (!c.isCanceled()) {
                        main.post(() -> failed(context, e));
                    }
                }
            }
        });
    }

    private void progress(Context app, int progress) {
        if (progress == lastProgress) {
            return;
        }
        lastProgress = progress;
        if (downloadingDialog != null && downloadingDialogListener != null) {
            downloadingDialogListener.updateUI(downloadingDialog, progress, uiData);
        }
        notifyProgress(app, progress);
    }

    /** The download notification's channel, made once per download. */
    private static void createChannel(Context app) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    private void notifyProgress(Context app, int progress) {
        try {
            int icon = notificationBuilder.getIcon() != 0 ? notificationBuilder.getIcon()
                    : android.R.drawable.stat_sys_download;
            NotificationManagerCompat.from(app).notify(NOTIFICATION_ID,
                    new NotificationCompat.Builder(app, CHANNEL_ID)
                            .setSmallIcon(icon)
                            .setContentTitle(uiData.getTitle())
                            .setContentText(progress + "%")
                            .setProgress(100, progress, false)
                            .setOnlyAlertOnce(true)
                            .build());
        } catch (RuntimeException e) {
            Log.w(TAG, "download notification not shown", e);
        }
    }

    private void closeDownloading(Context app) {
        if (downloadingDialog != null) {
            downloadingDialog.dismiss();
            downloadingDialog = null;
        }
        NotificationManagerCompat.from(app).cancel(NOTIFICATION_ID);
    }

    /**
     * A failed download here only closes the progress dialog and notification and shows a toast,
     * unlike the library, which offers its own download-failed dialog with retry and cancel
     * buttons.
     */
    private void failed(Context context, Exception e) {
        Log.w(TAG, "download failed: " + uiData.getDownloadUrl(), e);
        closeDownloading(appContext(context));
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
    }

    private void install(Context context, File apk) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".versionProvider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot open the installer for " + apk, e);
            Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
        }
    }
}
