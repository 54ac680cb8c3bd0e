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

import com.bumptech.glide.i_2;
import com.bumptech.glide.q.l.g_2;
import com.bumptech.glide.q.m.d_2;
import com.qd.eic.kaopei.model.AboutBean;
import com.qd.eic.kaopei.widget.MyRatImageView;

import g.q;

import java.util.concurrent.TimeUnit;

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
        if (itemType == 2) {
            return 2131558618;
        }
        return 2131558617;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AboutBean.Child bean = b_3.get(position);


        if (itemType == 2) {
            i_2 bitmapRequest = com.bumptech.glide.c_2.u(a_5).e();
            bitmapRequest.F0("https://media.example/pictures/" + bean.img);
            bitmapRequest.y0(new g_2<Bitmap>() {
                @Override
                public void b(Bitmap resource, d_2<? super Bitmap> transition) {
                    float rat = (float) (1.0 * resource.getHeight() / (1.0 * resource.getWidth()));
                    holder.iv_icon.setRat(rat);
                    holder.iv_icon.setImageBitmap(resource);
                }
            });
        } else {
            holder.tv_title.setVisibility(TextUtils.isEmpty(bean.name) ? View.GONE : View.VISIBLE);
            holder.tv_title.setText(bean.name);
            holder.tv_title.setTextColor(Color.parseColor(bean.type == 1 ? "#666666" : "#ff4436"));

            holder.tv_info.setText(bean.desc);
        }


        e.f.a.b.a.a(holder.itemView).e(1L, TimeUnit.SECONDS).b(o -> onChildClick(position, bean, holder, o));
    }

    private void onChildClick(int position, AboutBean.Child bean, ViewHolder holder, q o) {
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_info;
        @BindView
        MyRatImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }


    }
}
