/*
 * Lists MajorBean entries and shows the English and Chinese major names, the class type, the
 * school names in both languages, the country and crmMajorMageClassCn. Tapping a row opens
 * MajorListActivity for that major. Each bind marks its holder non-recyclable, fills the seven
 * TextViews and attaches a click handler, limited to one click per second, that calls
 * openMajorList with the bound item.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.MajorBean;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MajorListAdapter extends c_2<MajorBean, MajorListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362878)
        TextView tv_class_type;
        @BindView(2131362899)
        TextView tv_country;
        @BindView(2131363016)
        TextView tv_major_major;
        @BindView(2131363017)
        TextView tv_major_name;
        @BindView(2131363096)
        TextView tv_school_name_cn;
        @BindView(2131363097)
        TextView tv_school_name_en;
        @BindView(2131363155)
        TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public MajorListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558701;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // With recycling off, RecyclerView does not return this holder to its pool when it scrolls
        // away, so each newly shown row is bound on a holder created for it.
        viewHolder.setIsRecyclable(false);
        final MajorBean item = b_3.get(position);


        // tv_title gets the English major name and tv_major_name gets the Chinese one.
        viewHolder.tv_title.setText(item.crmMajorNameEn);
        viewHolder.tv_class_type.setText(item.classType);
        viewHolder.tv_school_name_cn.setText(item.crmSchoolNameCn);
        viewHolder.tv_school_name_en.setText(item.crmSchoolNameEn);
        viewHolder.tv_country.setText(item.crmContryName);
        viewHolder.tv_major_major.setText(item.crmMajorMageClassCn);
        viewHolder.tv_major_name.setText(item.crmMajorNameCn);
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Unit clickEvent) -> {
            openMajorList(item, clickEvent);
        });
    }


    private void openMajorList(MajorBean item, Unit clickEvent) {
        // The cast throws ClassCastException unless the adapter's context is an Activity.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) MajorListAdapter.this.a_5);
        navigator.g(MajorListActivity.class);
        // Appending "" turns crmMajorId into its text form, so 42 becomes "42", and that text is
        // passed under the key "id".
        navigator.f("id", item.crmMajorId + "");
        navigator.b();
    }

}
