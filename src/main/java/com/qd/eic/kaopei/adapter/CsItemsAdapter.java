/*
 * Shows CsItemsBean entries in one row layout with class name, time range, curriculum position,
 * teacher, address and display time. Taps are passed on through h() and open nothing here.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.CsItemsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class CsItemsAdapter extends c_2<CsItemsBean, CsItemsAdapter.ViewHolder> {

    public CsItemsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558661;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CsItemsBean model = b_3.get(position);
        // Keeps characters 11 to 15 of each timestamp, e.g. "YYYY-MM-DD 09:30:00" gives "09:30",
        // so the row reads "09:30-11:00"; a value shorter than 16 characters makes substring
        // throw.
        holder.tv_time.setText(model.start_at.substring(11,16)+"-"+model.end_at.substring(11,16));
        // Curriculum name with position over total, e.g. "Math", 3 and 10 give "Math(3/10)".
        holder.tv_curriculum.setText(model.curricula_name+"("+model.position+"/"+model.total_cs_item_count+")");
        holder.tv_title.setText(model.class_name);
        holder.tv_teacher_name.setText(model.teacher_name);
        holder.tv_address.setText(model.area_address);
        holder.tv_display_time.setText(model.display_datetime);
        // Each bind adds a click subscription throttled to one accepted tap per second, capturing
        // this bind's position and model.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> onItemClick(position, model, holder, v));
    }

    /**
     * If h() returns non-null, its a gets the position, model, 0 and holder.
     */
    private void onItemClick(int position, CsItemsBean model, ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363149)
        TextView tv_time;
        @BindView(2131362906)
        TextView tv_curriculum;
        @BindView(2131363147)
        TextView tv_teacher_name;
        @BindView(2131362842)
        TextView tv_address;
        @BindView(2131362926)
        TextView tv_display_time;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
