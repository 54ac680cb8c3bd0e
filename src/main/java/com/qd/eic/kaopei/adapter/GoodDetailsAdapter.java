/*
 * Lists MapBean entries as name and value text pairs in a single row kind. Row taps are throttled
 * to one per second and reported through the object returned by h(), with 0 as the where argument.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MapBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class GoodDetailsAdapter extends c_2<MapBean, GoodDetailsAdapter.ViewHolder> {
    public GoodDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558678;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MapBean bean = b_3.get(position);
        holder.tv_name.setText(bean.Name);
        holder.tv_value.setText(bean.Value);
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    // The click reports the bean and the position captured at this bind.
                    notifyItemClick(position, bean, holder, clickEvent);
                });
    }

    private void notifyItemClick(int position, MapBean map, ViewHolder holder, Unit clickEvent) {
        // Forwards only when h() is non-null, and calls h() again to make the forward.
        if (h() != null) {
            h().a(position, map, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)
        TextView tv_value;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
