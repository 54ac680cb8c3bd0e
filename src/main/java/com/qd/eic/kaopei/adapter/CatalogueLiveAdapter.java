/*
 * Lists numbered live sessions, each with a status label, and marks the row at selectedPosition.
 * On that row tv_video is shown in place of tv_status and tv_title is selected. A click on any
 * other row only calls h().a when h() is non-null. This class never moves the mark itself, so
 * selectedPosition and the redraw are left to whoever holds the adapter.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.LivesBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CatalogueLiveAdapter extends c_2<LivesBean, CatalogueLiveAdapter.ViewHolder> {

    /**
     * The field is public and this class never writes it after initialisation; a new value shows
     * only once the rows are bound again.
     */
    public int selectedPosition = -1;

    public CatalogueLiveAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_video)
        TextView tv_video;


        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    @Override
    public int l() {
        // This is the same value that CatalogueAdapter returns.
        return 2131558639;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LivesBean bean = b_3.get(position);
        final int pos = position;

        holder.tv_title.setText(pos + 1 + "    " + bean.name);

        holder.tv_video.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.tv_status.setVisibility(position == selectedPosition ? View.GONE : View.VISIBLE);
        // Status 1 to 4 show "not started", "in progress", "ended" and "replay available"; any
        // other value leaves the label text as it was.
        if (bean.status == 1) holder.tv_status.setText("未开始");
        if (bean.status == 2) holder.tv_status.setText("进行中");
        if (bean.status == 3) holder.tv_status.setText("已结束");
        if (bean.status == 4) holder.tv_status.setText("可回放");

        holder.tv_title.setSelected(position == selectedPosition);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> onItemClick(position, bean, holder, s));


    }


    private void onItemClick(final int position, final LivesBean bean, final ViewHolder holder, Unit s) {

        // Only clicks on a row other than selectedPosition reach h().a, which gets 0 as its third
        // argument.
        if (selectedPosition != position) {
            if (h() != null)
                h().a(position, bean, 0, holder);
        }
    }


}
