/*
 * Shows AboutBean.Child items in two row kinds chosen by each item's type. Type 2 rows show only
 * an image loaded with Glide and sized by its aspect ratio, and other rows show the name and desc
 * text. getItemViewType stores the type it returns in itemType, and l() reads that field, so l()
 * reflects the position most recently queried. Row taps go to h().a with the position and the
 * child.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.model.AboutBean;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;

public class AboutChildAdapter extends c_2<AboutBean.Child, AboutChildAdapter.ViewHolder> {
    int itemType;

    public AboutChildAdapter(Context context) {
        super(context);

    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        itemType = b_3.get(position).type;
        return itemType;
    }


    @Override
    public int l() {
        // For example, if getItemViewType(3) returned 2 just before, l() gives 2131558618. Any
        // other stored type gives 2131558617.
        if (itemType == 2) {
            return 2131558618;
        }
        return 2131558617;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AboutBean.Child bean = b_3.get(position);


        // This uses the holder's own view type rather than bean.type, so the branch matches the
        // views the holder was built with.
        if (holder.getItemViewType() == 2) {
            RequestBuilder bitmapRequest = Glide.with(a_5).asBitmap();
            bitmapRequest.load("https://media.example/pictures/" + bean.img);
            bitmapRequest.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The ratio is height over width. For example, 600x800 gives 0.75.
                    float rat = (float) (1.0 * resource.getHeight() / (1.0 * resource.getWidth()));
                    holder.iv_icon.setRat(rat);
                    holder.iv_icon.setImageBitmap(resource);
                }
            });
        } else {
            holder.tv_title.setVisibility(TextUtils.isEmpty(bean.name) ? View.GONE : View.VISIBLE);
            holder.tv_title.setText(bean.name);
            // Type 1 text is grey #666666. Every other type reaching this branch is red #ff4436.
            holder.tv_title.setTextColor(Color.parseColor(bean.type == 1 ? "#666666" : "#ff4436"));

            holder.tv_info.setText(bean.desc);
        }


        // throttleFirst passes at most one tap per second. A new subscription is added on every
        // bind.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onChildClick(position, bean, holder, o));
    }

    private void onChildClick(int position, AboutBean.Child bean, ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }


    }
}
