/*
 * Lists BadgesBean badges with a name, an icon taken from image_url and an "X" count. A non-zero
 * count gets the color_B32633 text colour and a full-colour icon, while a count of zero gets
 * color_999999 text and a desaturated icon. Row taps, throttled to one per second, only hand
 * position, bean and holder to the listener from h() when one is set.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.BadgesBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyBadgeAdapter extends c_2<BadgesBean, MyBadgeAdapter.ViewHolder> {
    public MyBadgeAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_my_badge;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BadgesBean bean = b_3.get(position);
        holder.tv_title.setText(bean.name);
        b.a().c(holder.iv_icon, bean.image_url,null);
        // Any non-zero count, negative ones included, takes this branch; a count of 3 shows "X3".
        if (bean.count!=0){
            holder.tv_size.setTextColor(d(R.color.color_B32633));
            holder.tv_size.setText("X"+bean.count);

            // The identity matrix removes a greyscale filter that a recycled holder may still
            // carry from a zero-count row.
            ColorMatrix cm = new ColorMatrix();
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            holder.iv_icon.setColorFilter(filter);
        }else {
            // tv_size text is reset here too, so a recycled row does not keep the previous "X"
            // text in grey.
            holder.tv_size.setTextColor(d(R.color.color_999999));
            holder.tv_size.setText("X"+bean.count);
            // badges not yet earned are shown in greyscale
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            holder.iv_icon.setColorFilter(filter);
        }

        // position and holder are captured at bind time and passed unchanged to the listener.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClicked(position,bean,holder,clickEvent));
    }

    private void onItemClicked(int position, BadgesBean bean, ViewHolder holder, Unit clickEvent) {
        if (h() != null){
            h().a(position,bean,0,holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
