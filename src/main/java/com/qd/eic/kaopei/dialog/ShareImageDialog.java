/*
 * Shows one generated share image. showImage fetches a QR code for the text, using the recommend
 * variant for kind 21 and the normal one otherwise, then builds a poster for the kind and model.
 * The bitmap is posted to the main thread, where it replaces the loading layout. The bitmap field
 * gates saving: the save area does nothing until it is set. Saving asks for storage permission,
 * writes the bitmap to the gallery when granted, notifies saveListener if one is set and closes
 * the dialog.
 */
package com.qd.eic.kaopei.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.PosterGenerator;
import com.qd.eic.kaopei.helper.QrCodeManager;
import com.qd.eic.kaopei.util.RequestSigner;

import com.jakewharton.rxbinding4.view.RxView;
import e.i.a.b;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ShareImageDialog extends Dialog {
    /**
     * Shared main-looper Handler that moves poster results onto the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private View contentView;
    private OnSaveListener saveListener;
    private TextView tipView;
    private ImageView imageView;
    private LinearLayout resultLayout;
    private LinearLayout loadingLayout;
    /**
     * Null until a poster arrives; onSaveClicked ignores clicks while it is null.
     */
    public Bitmap bitmap;
    /**
     * Must be an Activity, because onSaveClicked casts it for the permission request.
     */
    private Context context;

    public ShareImageDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialogStyleBottom);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);//宽
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高
        win.setAttributes(lp);
        initView();
    }

    /**
     * Runs on the main thread through postShowBitmap, the kind-21 path; it stores the bitmap
     * before the views swap so saving is enabled.
     */
    private void showBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        loadingLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    private void postShowBitmap(Bitmap bitmap) {
        mainHandler.post(() -> showBitmap(bitmap));
    }

    /**
     * Main-thread step for the non-21 path, reached through postDisplayBitmap.
     */
    private void displayBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        loadingLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    private void postDisplayBitmap(Bitmap bitmap) {
        mainHandler.post(() -> displayBitmap(bitmap));
    }

    private void onSaveResult(Boolean granted) {
        if (granted) {
            RequestSigner.saveImageToGallery(context, bitmap);
        } else {
            Toast.makeText(context, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Kind-21 path: the QR result is cast to Bitmap and the finished poster goes to
     * postShowBitmap.
     */
    private void loadLocalBitmap(int kind, Object text, Object result) {
        PosterGenerator.getInstance().createPosterByType(context, kind, text, (Bitmap) result, bitmap -> postShowBitmap(bitmap));
    }

    private void loadRemoteBitmap(int kind, Object text, Object result) {
        PosterGenerator.getInstance().createPosterByType(context, kind, text, (Bitmap) result, (Bitmap bitmap) -> postDisplayBitmap(bitmap));
    }

    /**
     * Only the permission result waits for the request to finish; the listener call and dismiss
     * happen right away, whether or not permission is granted.
     */
    private void onSaveClicked(Unit event) {
        if (bitmap == null) {
            return;
        }
        new b((Activity) context).l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onSaveResult(granted));
        if (saveListener != null) {
            saveListener.onSaved();
        }
        dismiss();
    }

    private void onCloseClicked(Unit event) {
        dismiss();
    }

    private void initView() {
        contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_share_image, null);

        resultLayout = contentView.findViewById(R.id.resultLayout);
        loadingLayout = contentView.findViewById(R.id.loadingLayout);
        tipView = contentView.findViewById(R.id.tipTv);
        LinearLayout saveLayout = contentView.findViewById(R.id.saveLayout);
        imageView = contentView.findViewById(R.id.imageView);
        imageView.setAdjustViewBounds(true);
        ImageView delete = contentView.findViewById(R.id.delete);
        // Both click streams are throttled to the first click per second, so a double tap cannot
        // start two saves.
        RxView.clicks(saveLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> onSaveClicked(event));
        RxView.clicks(delete)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((event) -> onCloseClicked(event));

        //去掉window默认背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    /**
     * 生成图片
     */
    public void showImage(String text, Object model, int kind) {
        if (kind != 0) {
            tipView.setText("保存相册，随时分享");
        }
        // Kind 21 uses the recommend QR code and loadLocalBitmap; every other kind uses the normal
        // QR code and loadRemoteBitmap.
        if (kind == 21) {
            QrCodeManager.getInstance().fetchRecommendQrCode(text, (Object result) -> loadLocalBitmap(kind, model, result));
        } else {
            QrCodeManager.getInstance().fetchQrCode(text, (Object result) -> loadRemoteBitmap(kind, model, result));
        }
    }

    public interface OnSaveListener {
        void onSaved();
    }
}
