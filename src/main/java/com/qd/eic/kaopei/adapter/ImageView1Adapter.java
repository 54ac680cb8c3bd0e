/*
 * Shows a list of strings as image rows. Each string is passed with the value 10 to b.a().b for
 * the row's iv_icon, and row taps are reported to the listener returned by h().
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ImageView1Adapter extends c_2<String, ImageView1Adapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;


        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public ImageView1Adapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String item = b_3.get(position);
        b.a().b(item, holder.iv_icon, 10, null);

        // Only the first tap in any one-second window passes, so fast repeated taps reach
        // onItemClicked once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onItemClicked(position, item, holder, event));
    }

    /**
     * Skipped when h() is null; otherwise it passes the position, the string, 0 and the holder.
     */
    private void onItemClicked(int position, String item, ViewHolder holder, Unit event) {
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    @Override
    public int l() {
        return 2131558695;
    }
}
