/*
 * Lists numbered course lessons and marks one selected row. A bind shows tv_video and selects
 * tv_title only at selectedPosition. A click on a different row stores that row as
 * selectedPosition, rebinds every row and then calls h().a with 0. selectedPosition is the one
 * piece of state that binding and clicks share.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.CourseDetailsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CatalogueAdapter extends c_2<CourseDetailsBean.CoursesBean, CatalogueAdapter.ViewHolder> {

    /**
     * -1 means no row is selected, so every tv_video stays hidden until the first click.
     */
    private int selectedPosition = -1;

    public CatalogueAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_video)
        TextView tv_video;


        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    @Override
    public int l() {
        return 2131558639;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CourseDetailsBean.CoursesBean bean = b_3.get(position);
        final int pos = position;


        // pos + 1 is added as numbers before the strings are joined, so position 0 named "Intro"
        // shows "1    Intro".
        holder.tv_title.setText(pos + 1 + "    " + bean.name);

        holder.tv_video.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.tv_title.setSelected(position == selectedPosition);


        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> onItemClick(position, bean, holder, s));


    }


    private void onItemClick(final int position, final CourseDetailsBean.CoursesBean bean, final ViewHolder holder, Unit s) {

        // A click on the row that is already selected does nothing. notifyDataSetChanged rebinds
        // all rows so the old row loses its mark and the new row gains it.
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
            if (h() != null)
                h().a(position, bean, 0, holder);

        }
    }



}
