/*
 * Lists ExpressInfoBean.DataBean.TracesBean entries as rows of time and description text.
 * onBindViewHolder reads the entry from b_3 by position and fills the holder that m builds. A
 * click, throttled to one per second, is passed by onItemClicked to what h() returns.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.ExpressInfoBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ExpressInfoAdapter extends c_2<ExpressInfoBean.DataBean.TracesBean, ExpressInfoAdapter.ViewHolder> {

    public ExpressInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Passes position, entry, a fixed 0 and the holder to h().a, and drops the click when h()
     * returns null.
     */
    private void onItemClicked(final int position, final ExpressInfoBean.DataBean.TracesBean info, final ViewHolder holder, final Unit event) {
        if (h() != null) {
            h().a(position, info, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ExpressInfoBean.DataBean.TracesBean info = b_3.get(position);
        // Both fields are shown as stored, with no reformatting of the time text.
        holder.tv_time.setText(info.time);
        holder.tv_title.setText(info.desc);
        // throttleFirst turns taps at 0 ms, 300 ms and 1100 ms into two calls, since the second
        // tap falls inside the first one-second window.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            onItemClicked(position, info, holder, event);
        });
    }

    @Override
    public int l() {
        return 2131558670;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363149)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
