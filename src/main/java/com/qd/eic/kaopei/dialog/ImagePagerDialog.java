/*
 * Shows a full-screen dialog that pages through pageCount poster images, each built from a QR code
 * fetched for the given value. The constructor sizes the window and calls initPager. initPager
 * inflates one page view per index, starts loadPage for each page and hands the list to a
 * ViewPagerAdapter. loadPage chains QrCodeManager.fetchQrCode into
 * PosterGenerator.createPosterForKind and posts the finished bitmap to the main thread. There the
 * shared loading and image containers are switched, and the page's hint text becomes a save
 * control. A label above the pager tracks the selected page as "n/pageCount".
 */
package com.qd.eic.kaopei.dialog;

import android.Manifest;
import android.app.Dialog;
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

import androidx.viewpager.widget.ViewPager;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ViewPagerAdapter;
import com.qd.eic.kaopei.helper.PosterGenerator;
import com.qd.eic.kaopei.helper.QrCodeManager;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.util.RequestSigner;

import com.google.gson.Gson;
import e.i.a.b;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ImagePagerDialog extends Dialog {
    /**
     * Handler on the main looper, shared by all instances, so view changes made from the poster
     * callback run on the UI thread whichever thread delivered the callback.
     */
    private static android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private cn.droidlover.xdroidmvp.h.e_2 context;
    private View contentView;
    /**
     * loadingView and contentContainer belong to the dialog layout, not to a page. The first
     * poster to finish therefore hides the loading view and reveals the image area for every page.
     */
    LinearLayout loadingView;
    LinearLayout contentContainer;
    Gson gson = new Gson();
    /**
     * Number of pages to build, and also the denominator of the index label. Zero builds no pages
     * while the label still reads "1/0".
     */
    int pageCount;
    public ImagePagerDialog(cn.droidlover.xdroidmvp.h.e_2 context, String avatar, Object value, int type, int pageCount) {
        super(context, R.style.Style_FullScreen);
        this.context=context;
        this.pageCount=pageCount;
        Window window = getWindow();
        window.setWindowAnimations(R.style.my_dialog_anim);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.gravity = Gravity.CENTER;
        // For example, a 1080-pixel-wide display gives (int)(1080 * 0.96) = 1036 pixels of dialog
        // width.
        wl.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.96);
        wl.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // Runs after pageCount is assigned, because initPager loops over it and writes it into the
        // label.
        initPager(avatar, value, type);
    }

    private void onCloseClick(Unit aVoid) {
        dismiss();
    }

    private void initPager(String avatar, Object value, int type) {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pager, null);
        loadingView =contentView.findViewById(R.id.layout_loading);
        contentContainer=contentView.findViewById(R.id.layout_image);
        ViewPager pager=contentView.findViewById(R.id.view_pager);
        TextView indexView=contentView.findViewById(R.id.tv_index);
        // Set here because onPageSelected does not fire for the initially shown page.
        indexView.setText("1/"+pageCount);
        List<View> pages = new ArrayList<>();
        for(int i=0;i<pageCount;i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_ppt_play_preview, null);
            ImageView image = view.findViewById(R.id.img_ad);
            ImageView closeView = view.findViewById(R.id.img_close);
            TextView textView = view.findViewById(R.id.tv_hint);

            // Every page's close icon dismisses the whole dialog. throttleFirst drops further
            // clicks within one second of the first.
            RxView.clicks(closeView).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onCloseClick);
            // value is serialized again for each page and gives the same JSON each time. The page
            // index i is passed through so createPosterForKind knows which page it is building.
            loadPage(avatar,gson.toJson(value), type,i,textView,image);
            pages.add(view);
        }
        pager.setAdapter(new ViewPagerAdapter(pages));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The position is zero-based, so selecting position 2 of 5 shows "3/5".
                indexView.setText(i+1+"/"+pageCount);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Window background and the no-title feature are set before setContentView, since Android
        // rejects requestWindowFeature once content has been added.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }
    /**
     * Fetches the QR code for value, builds a poster of the given type for page i from obj and
     * that code, then wires that page's image and hint text once the poster is ready. Each page's
     * request runs independently, so pages may fill in any order.
     */
    public void loadPage(String value, String obj, final int type,int i,TextView textView,ImageView image) {
        QrCodeManager.getInstance().fetchQrCode(value, new ResultCallback() {
            @Override
            public void onResult(Object r) {
                // The fetch result is cast to Bitmap here; a result of any other type throws
                // ClassCastException inside the callback.
                PosterGenerator.getInstance().createPosterForKind(context, type, i, obj, (Bitmap) r, new PosterGenerator.PosterCallback() {
                    @Override
                    public void onPosterReady(Bitmap bitmap) {
                         // Views may only be touched on the main thread, so the whole update is
                         // posted through mainHandler.
                         mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                            contentContainer.setVisibility(View.VISIBLE);
                            image.setImageBitmap(bitmap);
                            // The hint text becomes clickable only after this page's poster
                            // exists, and the bitmap captured here is what gets saved.
                            textView.setOnClickListener(new View.OnClickListener() {
                                private void saveBitmap(Bitmap bitmap, Boolean b) {
                                    if(b){

                                        RequestSigner.saveImageToGallery(context, bitmap);
                                    }else {
                                        Toast.makeText(context,"保存失败,请打开存储权限",Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onClick(View view) {
                                    // WRITE_EXTERNAL_STORAGE is passed to l. The Boolean emitted
                                    // to the subscriber picks between saving to the gallery and a
                                    // toast asking the user to enable storage permission.
                                    new b(context)
                                            .l(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe(aBoolean->{
                                                saveBitmap(bitmap, aBoolean);
                                            });

                                    // The dialog is dismissed in the same click, right after the
                                    // subscription is set up.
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
