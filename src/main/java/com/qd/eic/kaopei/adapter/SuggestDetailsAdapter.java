/*
 * Shows the String entries of b_3 as thumbnails in one of two modes, fixed by the constructor's
 * type. With type 1 Glide loads the frame at time 0 of each entry, the play icon is shown, and a
 * tap opens VideoActivity. With any other type the entry goes to b.a().c and a tap opens
 * ImageActivity. Each tap is first reported to h().a when h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.ImageActivity;
import com.qd.eic.kaopei.ui.activity.VideoActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;

public class SuggestDetailsAdapter extends c_2<String, SuggestDetailsAdapter.ViewHolder> {


    /**
     * h().a receives the entry with 0 as its third argument. The activity is started whether or
     * not h() is null.
     */
    private void onPreviewClick(int position, String media, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, media, 0, holder);
        }
        if (type == 1) {
            VideoActivity.start(((Activity) a_5), media);
        } else {
            ImageActivity.start(((Activity) a_5), media);
        }
    }

    /**
     * 1 selects video mode; any other value means image mode.
     */
    int type = 0;

    public SuggestDetailsAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    public int l() {
        return R.layout.item_suggest2;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String media = b_3.get(position);
        if (type == 1) {
            RequestManager requestManager = Glide.with(a_5);
            // frame(0L) asks Glide for the video frame at 0 microseconds, so the first frame
            // becomes the thumbnail. The options become defaults of this RequestManager.
            requestManager.setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop());
            requestManager.load(media).into(holder.iv_img);
            holder.iv_video.setVisibility(View.VISIBLE);
        } else {
            b.a().c(holder.iv_img, media, null);

        }

        // Throttled to one click per second. Position and entry are captured when the row is
        // bound.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onPreviewClick(position, media, holder, event);
        });


    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_video)
        ImageView iv_video;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
