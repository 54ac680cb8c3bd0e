/*
 * Keeps one selected row among SchoolInfoBean items, each shown as a title and an image addressed
 * by a fixed prefix plus data.img. The ShadowLayout shows only on the selected row. A throttled
 * click moves the selection there, redraws the list and passes the item to h() when that returns
 * non-null.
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

import com.qd.eic.kaopei.model.SchoolInfoBean;
import com.qd.eic.kaopei.widget.ShadowLayout;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class SchoolListAdapter extends c_2<SchoolInfoBean,
        SchoolListAdapter.ViewHolder> {

    /**
     * This is an index, not an item: the first row starts selected, and the mark stays at the same
     * index if the data changes.
     */
    private int selectedPosition = 0;

    public SchoolListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558808;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SchoolInfoBean data = b_3.get(position);


        holder.tv_title.setText(data.title);
        // Visibility is set both ways on every bind, so a recycled holder never keeps another
        // row's shadow.
        holder.sl.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);


        b.a().c(holder.iv_icon, "https://cdn.example/img/" + data.img, null);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onItemClick(position, data, holder, v));

    }

    private void onItemClick(int position, SchoolInfoBean data, ViewHolder holder, Unit v) {
        // For example, clicking row 2 stores 2, and the rebind then shows the shadow on row 2 and
        // hides it on row 0.
        selectedPosition = position;
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, data, 0, holder);
        }
    }

    public static class ViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.sl)
        ShadowLayout sl;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);

        }
    }
}
