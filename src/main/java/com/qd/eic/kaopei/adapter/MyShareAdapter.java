/*
 * Shows a list of InviteBean entries, each row with the nickname, the date part of addTime, a
 * status icon picked from isSigned and a head image. onBindViewHolder takes each item from b_3 by
 * position and attaches a throttled click stream to the row. A click reaches dispatchItemClick,
 * which passes the position, item, mode 0 and holder to the object from h() when that is not null.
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
import com.qd.eic.kaopei.model.InviteBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyShareAdapter extends c_2<InviteBean, MyShareAdapter.ViewHolder> {


    public MyShareAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558722;
    }

    @Override
    public MyShareAdapter.ViewHolder m(View itemView) {
        return new MyShareAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyShareAdapter.ViewHolder holder, final int position) {
        final InviteBean model = b_3.get(position);
        holder.tv_title.setText(model.nickName);
        // Keeps the first 10 characters, so "2023-05-01 08:00" gives "2023-05-01"; addTime must be
        // non-null and at least 10 characters long, or substring throws.
        holder.tv_time.setText(model.addTime.substring(0,10));
        // The status icon URL goes into iv_name, while the head image goes into iv_icon on the
        // next line.
        b.a().c(holder.iv_name,getStatusIconUrl(model.isSigned), null);
        b.a().c(holder.iv_icon, model.headImage, null);
        // throttleFirst passes the first click and drops any further clicks within one second, so
        // a quick double tap fires once.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            dispatchItemClick(position, model, holder, event);
        });
    }

    /**
     * Returns one of two fixed image URLs, the first for true and the second for false; the two
     * branches cover both boolean values, so the empty starting value is never returned.
     */
    private String getStatusIconUrl(boolean isSigned) {
        String url = "";
        if (isSigned) {

            url = "https://images.example/img/759b77178a52488eac1c2cc8ce35fafc";
        } else if (!isSigned) {
            url = "https://images.example/img/4d3b4ca0c1b14ebd900ea9a98286713f";
        }
        return url;
    }

    private void dispatchItemClick(final int pos,
                                   final InviteBean module,
                                   MyShareAdapter.ViewHolder holder,
                                   Unit event) {
        // Does nothing when h() returns null; otherwise passes the position, item, the fixed mode
        // 0 and the holder to its a method.
        if (h() != null) {
            h().a(pos, module, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_name)
        ImageView iv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }


}
