/*
 * Shows a list of MyOldRecommendBean rows, each pairing an old and a new entry with two nicknames,
 * two avatars, two sign badges and a time. m() wraps an item view in a ViewHolder whose
 * constructor fills its fields. onBindViewHolder takes the bean at the row's position from b_3 and
 * fills those views. A tap on the row is then passed on through h() with type 0.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MyOldRecommendBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyOldCreAdapter extends c_2<MyOldRecommendBean, MyOldCreAdapter.ViewHolder> {

    public MyOldCreAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558712;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyOldRecommendBean item = b_3.get(position);
        holder.tv_name_1.setText(item.oldNickName);
        holder.tv_name_2.setText(item.newNickName);
        // Keeps only the first 10 characters of newAddTime, so the value must be non-null and at
        // least 10 characters long, or substring throws.
        holder.tv_time.setText(item.newAddTime.substring(0, 10));
        // Avatars use b.a().a(url, view, null) while the badges below use b.a().c(view, url,
        // null), so the two calls take url and view in opposite order.
        b.a().a(item.oldHeadImage, holder.iv_icon_my, null);
        b.a().a(item.newHeadImage, holder.iv_icon_new, null);
        b.a().c(holder.iv_name_1, getSignImageUrl(item.oldIsSigned), null);
        b.a().c(holder.iv_name_2, getSignImageUrl(item.newIsSigned), null);
        // throttleFirst lets the first click through and drops further clicks on the row for the
        // next second, so a quick double tap is reported once.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, item, holder, clickEvent));
    }

    /**
     * Picks one of two fixed badge image addresses from the signed flag, and is used for both the
     * old and the new entry.
     */
    private String getSignImageUrl(boolean isSigned) {
        return isSigned ? "https://cdn.example/img/759b77178a52488eac1c2cc8ce35fafc"
                : "https://cdn.example/img/4d3b4ca0c1b14ebd900ea9a98286713f";

    }

    /**
     * The click is reported only when h() is non-null; otherwise nothing happens.
     */
    private void onItemClick(int position, MyOldRecommendBean item, ViewHolder holder, Unit clickEvent) {
        if (h() != null)
            h().a(position, item, 0, holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name_1)
        TextView tv_name_1;
        @BindView(R.id.tv_name_2)
        TextView tv_name_2;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_name_1)
        ImageView iv_name_1;
        @BindView(R.id.iv_name_2)
        ImageView iv_name_2;
        @BindView(R.id.iv_icon_my)
        ImageView iv_icon_my;
        @BindView(R.id.iv_icon_new)
        ImageView iv_icon_new;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
