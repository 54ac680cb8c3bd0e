/*
 * Shows a generated poster in a centered dialog with a save button and a second button whose
 * clicks go to an OnShareListener. loadImage fetches a QR code bitmap from QrCodeManager and hands
 * it to PosterGenerator. On the main thread it then stores the poster in bitmap, shows it and
 * swaps the gift row for the save row. In mode 1, a save click with a poster present subscribes to
 * a Boolean result from e.i.a.b for the write-storage permission, saving on true and toasting on
 * false, and it also reports onShare(0) and dismisses.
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
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ImageShareDialog extends Dialog {
    /**
     * Static, so every instance shares one main-looper handler; loadImage posts through it so the
     * view updates run on the UI thread whatever thread the poster callback comes from.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private View contentView;
    private OnShareListener listener;
    private Context context;
    private ImageView imageView;
    private TextView saveText;
    private TextView giftText;

    private LinearLayout saveLayout;
    private LinearLayout giftLayout;

    /**
     * Set only inside loadImage once the poster is ready, so it stays null before that and a mode
     * 1 save click then does nothing at all.
     */
    public Bitmap bitmap;

    /**
     * Only the value 1 relabels the buttons and enables saving; any other value makes the save
     * button just dismiss.
     */
    int mode = 0;

    public ImageShareDialog(Context context, int mode) {
        super(context, R.style.lowDialog);
        this.mode = mode;
        this.context = context;
        Window window = getWindow();
        // 设置dialog动画
        window.setWindowAnimations(R.style.bottomPullDialog);
        WindowManager.LayoutParams attr = window.getAttributes();
        // 设置dialog居中
        attr.gravity = Gravity.CENTER;
        // 设置dialog宽度为屏幕宽度的0.86倍
        attr.width = (int) (this.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        // 设置dialog高度为包裹内容
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        // initView requests FEATURE_NO_TITLE before calling setContentView, the order Android
        // requires.
        initView();
    }


    private void onSaveResult(Boolean result) {
        if (result) {
            RequestSigner.saveImageToGallery(context, bitmap);
        } else {
            Toast.makeText(context, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
        }
    }


    private void onSaveClick(Unit event) {
        if (mode == 1) {
            if (bitmap != null) {
                // The listener call and dismiss below do not wait for this subscription's result;
                // onSaveResult reads bitmap whenever the result arrives.
                new e.i.a.b((Activity) context)
                        .l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(result -> {
                            onSaveResult(result);
                        });

                if (listener != null)
                    listener.onShare(0);
                dismiss();
            }
        } else {
            dismiss();
        }

    }

    /**
     * Only notifies the listener with type 1; unlike save, it leaves the dialog open.
     */
    private void onGiftClick(Unit event) {
        if (listener != null)
            listener.onShare(1);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_share, null);
        saveLayout = contentView.findViewById(R.id.laySave);
        giftLayout = contentView.findViewById(R.id.layGift);
        saveText = contentView.findViewById(R.id.btnSave);
        giftText = contentView.findViewById(R.id.btnGift);
        imageView = contentView.findViewById(R.id.imgView);
        imageView.setAdjustViewBounds(true);
        if (mode == 1) {
            saveText.setText("保存图片");
            giftText.setText("赠送好友");
        }
        // throttleFirst lets through only the first click in each one-second window, so a double
        // tap can't save or notify twice.
        RxView.clicks(this.saveText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    onSaveClick(view);
                });

        RxView.clicks(this.giftText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    onGiftClick(view);
                });

        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    /**
     * The mode parameter shadows the field and only selects the poster type passed to
     * PosterGenerator; the dialog's own mode is unchanged.
     */
    public void loadImage(String code, final Object share, final int mode) {
        QrCodeManager.getInstance().fetchQrCode(code, new ResultCallback() {
            @Override
            public void onResult(Object qrBitmap) {
                // The callback result must be a Bitmap, otherwise this cast throws
                // ClassCastException.
                Bitmap bitmap1 = (Bitmap) qrBitmap;
                // 使用生成二维码图片进行海报生成
                PosterGenerator.getInstance().createPosterByType(context, mode, share, bitmap1, new PosterGenerator.PosterCallback() {
                    @Override
                    public void onPosterReady(Bitmap bitmap) {

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ImageShareDialog.this.bitmap = bitmap;
                                // Once a poster exists, the gift row is hidden and only the save
                                // row is visible.
                                giftLayout.setVisibility(View.GONE);
                                saveLayout.setVisibility(View.VISIBLE);
                                imageView.setImageBitmap(bitmap);
                            }
                        });

                    }
                });
            }
        });
    }

    public void setListener(OnShareListener listener) {
        this.listener = listener;
    }

    /**
     * onShare receives 0 after a save click in mode 1 and 1 after a gift click.
     */
    public interface OnShareListener {
        void onShare(int type);
    }
}
