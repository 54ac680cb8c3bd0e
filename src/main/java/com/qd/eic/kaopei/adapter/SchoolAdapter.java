/*
 * Lists SchoolBean.RowsBean schools as rows with a logo, cName, eName, country, school type and
 * two rankings. Each optional line is hidden when its value is empty or zero. A throttled click
 * runs a call chain built from SchoolDetailsActivity and the school's iD, then passes the item to
 * h() when that returns non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.model.SchoolBean;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;

public class SchoolAdapter extends c_2<SchoolBean.RowsBean,
        SchoolAdapter.ViewHolder> {


    public SchoolAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558806;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SchoolBean.RowsBean data = b_3.get(position);

        // The logo is loaded as a bitmap straight into the view, so an older request for a reused
        // holder is cancelled and its image cleared.
        RequestBuilder<Bitmap> request = Glide.with(a_5).asBitmap();
        request.load(data.school_Logo_100).into(holder.iv_icon);
        holder.tv_title.setText(data.cName);
        holder.tv_title_e.setText(data.eName);
        // TextUtils.isEmpty hides the line for both null and an empty string, and the text is set
        // either way.
        holder.tv_country.setVisibility(TextUtils.isEmpty(data.countryName) ? View.GONE : View.VISIBLE);
        holder.tv_country.setText("所属国家：" + data.countryName);

        // This resets the row to visible first, because a recycled holder may still be GONE from
        // an earlier row; only the else branch hides it again.
        holder.tv_type.setVisibility(View.VISIBLE);

        // Types 0, 1 and 2 (public, private, national) get a label. Every other value hides the
        // type row.
        if (data.schoolType == 0) {
            holder.tv_type.setText("院校性质：公立");
        } else if (data.schoolType == 1) {
            holder.tv_type.setText("院校性质：私立");
        } else if (data.schoolType == 2) {
            holder.tv_type.setText("院校性质：国立");
        } else {
            holder.tv_type.setVisibility(View.GONE);
        }
        // A rank of 0 hides the line; otherwise 15 reads "QS排名：15". The US News line below follows
        // the same rule.
        holder.tv_qs.setVisibility(data.qs_Sort == 0 ? View.GONE : View.VISIBLE);
        holder.tv_qs.setText("QS排名：" + data.qs_Sort);
        holder.tv_us.setVisibility(data.usNews_Sort == 0 ? View.GONE : View.VISIBLE);
        holder.tv_us.setText("USNEWS排名：" + data.usNews_Sort);
        // throttleFirst passes one click per one-second window, and the captured data and position
        // are those of this bind.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onItemClick(data, position, holder, v));

    }

    private void onItemClick(SchoolBean.RowsBean data, int position, ViewHolder holder, Unit v) {

        // The cast needs a_5 to be an Activity; otherwise it throws ClassCastException before
        // anything else runs.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(SchoolDetailsActivity.class);
        // iD is turned into a string by concatenation, so 42 is passed as "42".
        navigator.f("id", data.iD + "");
        navigator.b();

        // The chain above runs whether or not h() returns null.
        if (h() != null) {
            h().a(position, data, 0, holder);
        }
    }

    public static class ViewHolder extends
            RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_title_e)
        TextView tv_title_e;
        @BindView(R.id.tv_qs)
        TextView tv_qs;
        @BindView(R.id.tv_us)
        TextView tv_us;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_type)
        TextView tv_type;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);

        }
    }
}
