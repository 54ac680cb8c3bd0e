/*
 * Shows a swipeable set of poster pages, one for each unit of the count passed in. Each page gets
 * a QR code fetched for the text and a poster built from the kind, the page index and the model's
 * JSON. The loading and result layouts belong to the dialog, not to a page, so the first poster
 * that finishes swaps loading for results. Tapping a page's save text asks for storage permission,
 * saves that page's bitmap when granted and closes the dialog, and each page's delete icon closes
 * it too. A label tracks the current page as "n/total".
 */
package com.qd.eic.kaopei.dialog;

import android.Manifest;
import android.app.Dialog;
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

import androidx.viewpager.widget.ViewPager;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ViewPagerAdapter;
import com.qd.eic.kaopei.helper.PosterGenerator;
import com.qd.eic.kaopei.helper.QrCodeManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.util.RequestSigner;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import e.i.a.b;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PosterPreviewDialog extends Dialog {
    /**
     * One Handler on the main looper, shared by all instances, that moves poster results onto the
     * UI thread before views change.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    Gson gson=new Gson();
    private View contentView;
    private cn.droidlover.xdroidmvp.h.e_2 activity;
    LinearLayout loadingLayout;
    LinearLayout resultLayout;
    /**
     * Number of pages to build, taken from the kaopeiKing argument.
     */
    int count;

    public PosterPreviewDialog(cn.droidlover.xdroidmvp.h.e_2 activity,String text, Object model, int kind,int kaopeiKing) {
        super(activity, R.style.dialog);
        this.activity=activity;
        this.count=kaopeiKing;
        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dialogStyleBottom);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 86% of the display width, truncated, e.g. 1080 px gives 928 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);//宽
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高
        win.setAttributes(lp);
        initView(text, model,kind);
    }

    private void onCloseClicked(Unit event){
        dismiss();
    }

    private void initView(String text, Object model,int kind) {
        contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_user_poster_preview, null);
        loadingLayout = contentView.findViewById(R.id.loadingLayout);
        resultLayout = contentView.findViewById(R.id.resultLayout);

        ViewPager pager = contentView.findViewById(R.id.view_pager);
        // This local TextView hides the int field of the same name, so the page total is read as
        // this.count and PosterPreviewDialog.this.count.
        TextView count = contentView.findViewById(R.id.posterCountTv);
        count.setText("1/" + this.count);
        List<View> views = new ArrayList<>();
        // Each iteration inflates its own page, wires that page's delete icon and starts
        // generation with index i, so page i shows the poster built for index i.
        for (int i = 0; i < this.count; i++) {
            View page = LayoutInflater.from(activity).inflate(R.layout.user_poster_item,null);
            final ImageView imageView = page.findViewById(R.id.imageView);
            final ImageView delete = page.findViewById(R.id.delete);
            TextView saveBtn = page.findViewById(R.id.tipTv);
            RxView.clicks(delete)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe((event)->onCloseClicked(event));
            loadImage(text,gson.toJson(model),kind,i,saveBtn,imageView);
            views.add(page);
        }
        pager.setAdapter(new ViewPagerAdapter(views));

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so position 2 of 5 pages reads "3/5".
                count.setText((position + 1) + "/" + PosterPreviewDialog.this.count);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        //去掉window默认背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must come before setContentView, which is why the content is set last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    /**
     * 生成图片，生成后可保存到相册
     */
    public void loadImage(String text,String model,int kind,int index,TextView saveBtn,ImageView imageView){
        // When kind is 0 the save text keeps its layout value.
        if(kind!=0){
            saveBtn.setText("保存相册，随时分享");
        }
        // The QR result is cast to Bitmap, so the QR callback must deliver a Bitmap.
        QrCodeManager.getInstance().fetchQrCode(text, new ResultCallback() {
            @Override
            public void onResult(Object result) {
                PosterGenerator.getInstance().createPosterForKind(activity, kind, index,model, (Bitmap) result, new PosterGenerator.PosterCallback() {
                    private void onSaveResult(Bitmap bitmap, Boolean granted) {
                        if (granted) {
                            RequestSigner.saveImageToGallery(activity, bitmap);
                        } else {
                            Toast.makeText(activity, "保存失败,请打开存储权限", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPosterReady(final Bitmap bitmap) {
                        // The views change only inside a Runnable posted to the main looper, so
                        // the poster may be delivered on any thread.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadingLayout.setVisibility(View.GONE);
                                resultLayout.setVisibility(View.VISIBLE);
                                imageView.setImageBitmap(bitmap);
                                // The save listener is attached only after the image is in place,
                                // so tapping the text earlier does nothing here.
                                saveBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // dismiss runs without waiting for the permission result.
                                        // onSaveResult later uses the bitmap and activity captured
                                        // here, not the dialog's views.
                                        new b(activity).l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(granted -> onSaveResult(bitmap,granted));
                                        dismiss();
                                    }
                                });

                            }
                        });
                    }
                });
            }
        });
    }
}
