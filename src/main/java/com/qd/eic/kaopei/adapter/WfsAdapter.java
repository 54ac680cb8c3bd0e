/*
 * Shows a list of OptionBean name and value pairs and passes row taps on to h(). Binding writes
 * both texts and subscribes to clicks on the row, keeping only the first tap in any one second.
 * The click handler forwards the position, the item, 0 and the holder only when h() is not null.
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
import com.qd.eic.kaopei.model.OptionBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WfsAdapter extends c_2<OptionBean, WfsAdapter.ViewHolder> {


    public WfsAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558882;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WfsAdapter.ViewHolder holder, final int position) {
        final OptionBean data = b_3.get(position);
        holder.tv_name.setText(data.name);
        // toString is called on value, so value must not be null for any item; the row shows
        // whatever that toString returns.
        holder.tv_value.setText(data.value.toString());

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(position, data, holder, o));
    }

    private void onItemClick(int position, OptionBean data, WfsAdapter.ViewHolder holder, Unit o) {
        // Taps are dropped without error when h() is null.
        if (h() != null) {
            h().a(position, data, 0, holder);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)
        TextView tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }
}
