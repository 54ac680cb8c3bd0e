/*
 * Centered dialog, 86% of the display width, that previews one image and lets the user save it.
 * loadImage fetches the bitmap through PosterGenerator and swaps the loading layout for the
 * content once the bitmap arrives; until then bitmap is null and save does nothing. Save requests
 * storage permission, then saves the bitmap if permission is granted or shows a toast if it is
 * refused, and it also notifies the optional SaveCallback.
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
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SaveImageDialog2 extends Dialog {
    private Context context;
    private View rootView;
    private LinearLayout contentLayout;
    private LinearLayout loadingLayout;
    private TextView titleView;
    private ImageView imageView;
    private SaveCallback listener;
    /**
     * Static and bound to the main looper, so the bitmap callback's view updates run on the UI
     * thread whichever thread delivers the callback.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Public, and null until loadImage's posted runnable sets it.
     */
    public Bitmap bitmap;
    public SaveImageDialog2(Context context) {
        super(context, R.style.ShareDialog);
        this.context = context;

        // Window attributes are set before initViews here, which still works because
        // requestWindowFeature inside initViews runs before its setContentView.
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        initViews();
    }
    private void onSavePermissionResult(Boolean permission) {
        // On a granted permission the stored bitmap goes to RequestSigner.saveImageToGallery;
        // otherwise only the toast is shown.
        if (permission) {
            RequestSigner.saveImageToGallery(context,bitmap);
        } else {
            Toast.makeText(context, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
        }
    }
    private void onSaveClick(Unit unit) {
        if (bitmap != null) {
            // The context is cast to Activity, so this dialog must be created with an Activity
            // context or the cast throws ClassCastException.
            new e.i.a.b((Activity) context)
                    .l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::onSavePermissionResult);
            // onSaved and dismiss run right after subscribing, without waiting for the permission
            // result, so onSaved does not mean the image was written.
            if (listener != null) {
                listener.onSaved();
            }
            dismiss();
        }
    }

    private void onCloseClick(Unit unit) {
        dismiss();
    }

    private void initViews() {
        rootView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_save_image2, null);
        contentLayout = rootView.findViewById(R.id.content_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        titleView = rootView.findViewById(R.id.tv_submit);
        LinearLayout saveLayout = rootView.findViewById(R.id.layout_save);
        imageView = rootView.findViewById(R.id.iv_image);
        // Lets the image view resize to the bitmap's aspect ratio inside the wrap-content window.
        imageView.setAdjustViewBounds(true);
        ImageView closeView = rootView.findViewById(R.id.iv_close);
        RxView.clicks(saveLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSaveClick);
        RxView.clicks(closeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCloseClick);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    /**
     * Shows the save hint and then loads the single URL; the views switch from loading to content
     * only when the callback posts back.
     */
    public void loadImage(String url) {
        titleView.setText("保存相册，随时分享");

        List<String> urls = new ArrayList<>();
        urls.add(url);
        PosterGenerator.getInstance().loadBitmaps(context, urls, new PosterGenerator.BitmapsCallback() {
            @Override
            public void onBitmapsLoaded(final List<Bitmap> bitmaps) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first bitmap is used, which matches the one-URL list built
                        // above.
                        bitmap = bitmaps.get(0);
                        loadingLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    public interface SaveCallback {
        void onSaved();
    }
}
