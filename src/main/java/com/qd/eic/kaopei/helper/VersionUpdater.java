/*
 * Compares the server's VersionBean with the installed version code. When the server version is
 * newer, it starts an AllenVersionChecker download with custom dialogs. Type 2 uses the force
 * dialog and finishes the calling Activity when onShouldForceUpdate() is called. Any other type
 * uses the normal dialog and an empty force handler. Both paths show a custom downloading dialog
 * whose progress is drawn in updateUI(), and the release notes, a JSON string array, become
 * numbered lines.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.dialog.TransparentDialog;
import com.qd.eic.kaopei.model.VersionBean;

import java.util.List;

public class VersionUpdater {

    private static VersionUpdater instance;

    /**
     * Set by checkVersion() and read by the downloading dialog's updateUI() for the progress text,
     * so it holds the context of the most recent check.
     */
    private Context context;


    /**
     * 普通更新弹框
     */
    private CustomVersionDialogListener createNormalDialogListener() {
        // Inflates base_version_dialog and fills its content and title from the UIData. Neither
        // back nor an outside touch dismisses it.
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                Dialog dialog = new TransparentDialog(context, R.style.TransparentDialog, R.layout.base_version_dialog);
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                TextView tvTitle = (TextView) dialog.findViewById(2131362016);
                tvContent.setText(versionBundle.getContent());
                tvTitle.setText(versionBundle.getTitle());
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                return dialog;
            }
        };
    }


    /**
     * 强制更新弹框
     */
    private CustomVersionDialogListener createForceDialogListener() {


        // Inflates base_force_dialog with the same content and title filling, and is also not
        // dismissable by back or an outside touch.
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                Dialog dialog = new TransparentDialog(context, R.style.TransparentDialog, R.layout.base_force_dialog);
                TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
                tvContent.setText(versionBundle.getContent());
                tvTitle.setText(versionBundle.getTitle());

                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                return dialog;
            }
        };
    }

    /**
     * 下载弹框
     */
    private CustomDownloadingDialogListener createDownloadingDialogListener() {
        // getCustomDownloadingDialog only inflates base_download_dialog and makes it
        // non-cancelable. The progress bar pb and the text tv_progress are updated in updateUI().
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                Dialog dialog = new TransparentDialog(context, R.style.TransparentDialog, R.layout.base_download_dialog);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                return dialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);//设置进度更新进度条
                // Formats versionchecklib_progress with the progress value and appends "%". It
                // uses the context stored by checkVersion(), not the dialog's.
                tvProgress.setText(context.getResources().getString(R.string.versionchecklib_progress, progress) + "%");
            }
        };
    }


    public static VersionUpdater getInstance() {
        if (instance == null) {
            instance = new VersionUpdater();
        }

        return instance;
    }

    /**
     * 获取当前版本号
     */
    public final static String getVersionName(Context context) {

        try {
            // Returns "" when the package lookup throws, instead of propagating the exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * 获取版本号代码
     */
    public final static int getVersionCode(Context context) {

        try {
            // Returns 0 on failure, so any server version above 0 then counts as newer.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * isTip matters only when no update is needed: true shows the up-to-date toast, false shows
     * nothing.
     */
    public void checkVersion(Context context, VersionBean versionBean, boolean isTip) {
        this.context = context;

        int versionCode = getVersionCode(context);

        String content = "";
        // A null parse result leaves content empty, and the loop below is skipped.
        List<String> contents = new Gson().fromJson(versionBean.content, new TypeToken<List<String>>() {
        }.getType());
        // For example, ["Fix A","Add B"] becomes "1. Fix A\n2. Add B".
        for (int i = 0; contents != null && i < contents.size(); i++) {
            if (i == 0) {
                content = "1. " + contents.get(0);
            } else {
                content += "\n" + (i + 1) + ". " + contents.get(i);
            }
        }
        // Only a strictly greater server version starts the download flow; an equal version falls
        // through to the isTip branch.
        if (versionBean.version > versionCode) {
            // Type 2 takes the forced path and casts the context to Activity, so callers must pass
            // an Activity for it.
            if (versionBean.type == 2) {
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create().setDownloadUrl(versionBean.downloadUrl)
                                        .setTitle(versionBean.title)
                                        .setContent(content))
                        .setCustomVersionDialogListener(createForceDialogListener())
                        .setShowDownloadingDialog(true)
                        .setForceRedownload(true)
                        .setCustomDownloadingDialogListener(createDownloadingDialogListener())
                        .setNotificationBuilder(NotificationBuilder.create()
                                .setIcon(R.mipmap.ic_launcher)
                        )
                        .setForceUpdateListener(new ForceUpdateListener() {
                            // Finishes the Activity passed to checkVersion() when the library
                            // reports a forced update.
                            @Override
                            public void onShouldForceUpdate() {
                                ((Activity) context).finish();
                            }
                        })
                        .executeMission(context);
            } else {
                // Every type other than 2 takes this path with the normal dialog.
                AllenVersionChecker
                        .getInstance()
                        .downloadOnly(
                                UIData.create().setDownloadUrl(versionBean.downloadUrl)
                                        .setTitle(versionBean.title)
                                        .setContent(content))
                        .setCustomVersionDialogListener(createNormalDialogListener())
                        .setShowDownloadingDialog(true)
                        .setCustomDownloadingDialogListener(createDownloadingDialogListener()).setForceRedownload(true)
                        .setNotificationBuilder(NotificationBuilder.create()
                                .setIcon(R.mipmap.ic_launcher)
                        )
                        .setForceUpdateListener(new ForceUpdateListener() {
                            // No action is taken on a forced update for non-forced releases.
                            @Override
                            public void onShouldForceUpdate() {

                            }
                        })
                        .executeMission(context);
            }
        } else if (isTip) {
            // Shown only for a manual check (isTip true) when the installed version is current.
            Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
