/*
 * Single-image share dialog sized to 86% of the display width. loadImage fetches a QR code for a
 * value, picking the recommend variant for item 21, and passes it to
 * PosterGenerator.createPosterByType. The finished poster is posted to the main thread, stored in
 * the public bitmap field and shown in place of the loading view. The save button acts only once a
 * bitmap exists: it routes the permission Boolean to onSavePermission, notifies an optional
 * OnSaveListener and closes the dialog.
 */
package com.qd.eic.kaopei.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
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

import e.i.a.b;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ImageSaveDialog extends Dialog {
    private Context context;
    /**
     * Static main-looper handler through which both poster callbacks reach the views.
     */
    private static android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private View contentView;
    private LinearLayout imageContainer;
    private LinearLayout loadingContainer;
    private TextView titleView;
    private ImageView imageView;
    /**
     * Stays null until a poster has been shown; while it is null, onSaveClick does nothing.
     */
    public Bitmap bitmap;
    public ImageSaveDialog(Context context) {
        super(context, R.style.Style_FullScreen);
        this.context=context;
        Window window = getWindow();
        window.setWindowAnimations(R.style.my_dialog_anim);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.gravity = Gravity.CENTER;
        // For example, a 1080-pixel-wide display gives (int)(1080 * 0.86) = 928 pixels of dialog
        // width.
        wl.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        wl.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        initViews();
    }

    /**
     * Keeps the poster for saving, then swaps the loading view for the image. It must run on the
     * main thread, which is why it is only reached through postShowBitmap.
     */
    private void showBitmap(Bitmap bitmap) {
        ImageSaveDialog.this.bitmap=bitmap;
        loadingContainer.setVisibility(View.GONE);
        imageContainer.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    private void postShowBitmap(final Bitmap bitmap) {
        mainHandler.post(() -> ImageSaveDialog.this.showBitmap(bitmap));
    }
    /**
     * Performs the same steps as showBitmap, for posters from the non-21 branch of loadImage,
     * reached through postDisplayBitmap.
     */
    private void displayBitmap(Bitmap bitmap) {
        ImageSaveDialog.this.bitmap=bitmap;
        loadingContainer.setVisibility(View.GONE);
        imageContainer.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    private void postDisplayBitmap(final Bitmap bitmap) {
        mainHandler.post(() -> ImageSaveDialog.this.displayBitmap(bitmap));
    }

    /**
     * true saves the current bitmap with RequestSigner.saveImageToGallery. false shows a short
     * toast asking the user to enable storage permission.
     */
    private void onSavePermission(Boolean aBoolean) {
        if(aBoolean){

            RequestSigner.saveImageToGallery(context, bitmap);
        }else {
            Toast.makeText(context,"保存失败,请打开存储权限",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * image is the QR code result cast to Bitmap. The poster comes back through postShowBitmap.
     */
    private void loadAndShow(int item, Object o,Object image){
        PosterGenerator.getInstance().createPosterByType(context, item, o, (Bitmap) image, ImageSaveDialog.this::postShowBitmap);
    }

    private void loadAndDisplay(int item, Object o,Object image){
        PosterGenerator.getInstance().createPosterByType(context, item, o, (Bitmap) image, ImageSaveDialog.this::postDisplayBitmap);
    }
    private void onSaveClick(Unit aVoid) {
        // Guards against saving before any poster has loaded.
        if(bitmap!=null) {
            new b((Activity) context)
                    .l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean->{
                        onSavePermission(aBoolean);
                    });
            // The listener is notified as soon as the save is started, before the Boolean result
            // has been handled.
            if (saveListener != null) {
                saveListener.onSaved();
            }
            dismiss();
        }

    }

    private void onCloseClick(Unit aVoid) {
        dismiss();
    }

    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
        imageContainer=contentView.findViewById(R.id.layout_image);
        loadingContainer=contentView.findViewById(R.id.layout_loading);
        titleView=contentView.findViewById(R.id.tv_hint);
        LinearLayout layout_save = (LinearLayout) contentView.findViewById(R.id.layout_save);
        imageView = (ImageView) contentView.findViewById(R.id.img_ad);
        imageView.setAdjustViewBounds(true);
        ImageView img_close = (ImageView) contentView.findViewById(R.id.img_close);
        // throttleFirst ignores repeat taps within one second, so one burst of taps starts one
        // save.
        RxView.clicks(layout_save).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSaveClick);
        RxView.clicks(img_close).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCloseClick);

        // Must come before setContentView, since Android rejects requestWindowFeature once content
        // has been set.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    public void loadImage(String value, Object obj, final int item) {
        // Any item other than 0 replaces the hint title, and item 21 also changes which QR code is
        // fetched.
        if(item!=0){
            titleView.setText("保存相册，随时分享");
        }
        // For example, item 21 calls fetchRecommendQrCode and then loadAndShow, while item 5 calls
        // fetchQrCode and then loadAndDisplay. Both paths end in createPosterByType with the same
        // item.
        if(item==21){
            QrCodeManager.getInstance().fetchRecommendQrCode(value,(image)->
                    loadAndShow(item,obj,image)
            );
        }else {
            QrCodeManager.getInstance().fetchQrCode(value, image -> loadAndDisplay(item,obj,image));
        }
    }

    /**
     * 保存到相册的监听
     */
    public interface OnSaveListener {
        void onSaved();
    }

    /**
     * Optional. When it is null, onSaveClick skips the notification but still dismisses the
     * dialog.
     */
    private OnSaveListener saveListener;
}
