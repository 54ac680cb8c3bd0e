/*
 * Binds one FormModeltype per row: its title, an icon loaded from a fixed address prefix joined to
 * img, three LinearLayouts shown or hidden by the model's flags, and a nested list. Each bind
 * builds a new FormDataAdapter for the row's inner RecyclerView, gives it a LinearLayoutManager,
 * which is vertical by default, and passes the model's formData to it through i. Taps on the add
 * and delete areas are throttled to one per second and go to h().a with the codes 1 and 2.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.FormModeltype;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class PerfectStudentAdapter extends c_2<FormModeltype, PerfectStudentAdapter.ViewHolder> {

    public PerfectStudentAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558761;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final int position = pos;
        final FormModeltype typeModel = b_3.get(position);
        holder.ll_show.setVisibility(typeModel.show ? View.VISIBLE : View.GONE);
        // The add area needs both isadd and the last position. With three items, only position 2
        // can show it. The check runs only at bind time, so after an item is appended the former
        // last row keeps its add area until it is bound again.
        holder.ll_add.setVisibility(typeModel.isadd && b_3.size() == (position + 1) ? View.VISIBLE : View.GONE);
        holder.ll_delete.setVisibility(typeModel.isDel ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(typeModel.title);
        b.a().c(holder.iv_icon, "https://img.example/img/" + typeModel.img, null);
        // A new inner adapter and layout manager are set on every bind, so a recycled row does not
        // keep the form data of the item it showed before.
        final FormDataAdapter adapter = new FormDataAdapter(a_5);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        holder.recycler_view.setAdapter(adapter);
        adapter.i(typeModel.formData);
        RxView.clicks(holder.ll_add).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onAddClick(position, typeModel, holder, o));
        RxView.clicks(holder.ll_delete).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onDeleteClick(position, typeModel, holder, o));
    }

    private void onAddClick(final int position, FormModeltype optionListBean, PerfectStudentAdapter.ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, optionListBean, 1, holder);
        }
    }

    private void onDeleteClick(final int position, FormModeltype optionListBean, PerfectStudentAdapter.ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, optionListBean, 2, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;
        @BindView(R.id.ll_add)
        LinearLayout ll_add;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;
        @BindView(R.id.ll_show)
        LinearLayout ll_show;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
