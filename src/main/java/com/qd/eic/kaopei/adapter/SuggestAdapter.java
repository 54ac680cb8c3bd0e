/*
 * Shows the LocalMedia items of b_3 as thumbnails, followed by an add tile while there are fewer
 * than maxCount items. getItemCount and getItemViewType together make the slot at index b_3.size()
 * the add tile (type 1) and every earlier slot a media tile (type 2). onBindViewHolder then shows
 * or hides views by that type and attaches throttled click streams. Add-tile and delete clicks go
 * to h().a, and a tap on a thumbnail opens a PictureSelector preview: the video player for video
 * items, the image preview at that position otherwise.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import com.jakewharton.rxbinding4.view.RxView;
import com.bumptech.glide.Glide;

public class SuggestAdapter extends c_2<LocalMedia, SuggestAdapter.ViewHolder> {

    /**
     * Set once by the constructor and passed as the third argument of h().a, but only for add-tile
     * clicks.
     */
    private int mediaType;

    /**
     * Limit on tiles before the add tile disappears. With 2 items the count is 3 (2 media plus
     * add); with 3 items it is also 3, all media.
     */
    private int maxCount = 3;


    /**
     * Reports an add-tile click with a null item and mediaType. Nothing happens while h() is null.
     */
    private void onAddClick(int position, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, null, mediaType,holder);
        }
    }

    /**
     * Reports a delete-icon click with the item itself and a fixed 0 where the add click passes
     * mediaType.
     */
    private void onItemClick(int position, LocalMedia media, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, media,0,holder);
        }
    }

    /**
     * Compares the item's choose model with PictureMimeType.ofVideo(). A video plays from the
     * displayed path; anything else opens the image preview over b_3 starting at position.
     */
    private void openPreview(LocalMedia media, String path, int position, Unit clickEvent) {
        if (media.getChooseModel() == PictureMimeType.ofVideo()) {
            PictureSelector.create((Activity) a_5).externalPictureVideo(path);
        } else {
            PictureSelector.create((Activity) a_5).externalPicturePreview(position, b_3, 0);
        }
    }

    public SuggestAdapter(Context context,int type) {
        super(context);
        mediaType = type;
    }

    // one extra slot for the add button while below the limit
    @Override
    public int getItemCount() {
        // With 0 items only the add tile shows. At 3 or more items the count equals b_3.size() and
        // no add tile exists.
        if (b_3.size() < maxCount) {
            return b_3.size() + 1;
        } else {
            return b_3.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index one past the last item is the add tile, and that index exists only when
        // getItemCount added the extra slot.
        if (isAddItem(position)) {
            return 1;
        }
        return 2;
    }

    private boolean isAddItem(int position) {
        return position == b_3.size();
    }


    @Override
    public int l() {
        return R.layout.item_suggest;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each visibility is set in both directions on every bind, so a recycled holder never
        // keeps the views of its previous type.
        holder.iv_del.setVisibility(getItemViewType(position) == 2 ? View.VISIBLE : View.GONE);
        holder.iv_img.setVisibility(getItemViewType(position) == 2 ? View.VISIBLE : View.GONE);
        holder.rl_add.setVisibility(getItemViewType(position) == 1 ? View.VISIBLE : View.GONE);
        if (getItemViewType(position) == 1) {//添加图标
            // throttleFirst(1, SECONDS) lets the first click through and drops further clicks for
            // one second, so a quick double tap fires one callback.
            RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
                onAddClick(position, holder, event);
            });
        } else {// 图片
            final LocalMedia media = b_3.get(position);
            // A cut item uses its cut path, others the original path; a compressed item then
            // switches to its compressed path.
            String path = media.isCut() ? media.getCutPath() : media.getPath();
            if (media.isCompressed()) {
                path = media.getCompressPath();
            }
            // DiskCacheStrategy.ALL makes Glide keep both the source and the center-cropped result
            // in its disk cache.
            Glide.with(a_5).load(path).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_img);
            // The duration label is visible only for video items. Its text is still set for
            // images, which is harmless because the label is hidden.
            holder.tv_duration.setVisibility(media.getChooseModel() != PictureMimeType.ofVideo() ? View.GONE : View.VISIBLE);
            holder.tv_duration.setText(RequestSigner.formatDuration(media.getDuration()));
            RxView.clicks(holder.iv_del).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
                onItemClick(position, media, holder, event);
            });

            // The copy is needed because path is reassigned above, and a lambda may only capture
            // effectively final locals.
            String finalPath = path;
            RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
                openPreview(media, finalPath, position, event);
            });

        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_del)
        ImageView iv_del;
        @BindView(R.id.rl_add)
        RelativeLayout rl_add;
        @BindView(R.id.tv_duration)
        TextView tv_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
