/*
 * Shows case rows that share one icon. Each bind reads the CaseBean from b_3, sets title, stage,
 * enrolment date and country, passes the single imageUrl with the row's iv_icon to b.a().c, and
 * subscribes to throttled row clicks. A click always passes CaseDetailsActivity and the bean id to
 * j.a, then calls h().a when h() is non-null. Unlike CaseAdapter, it has no status branch and no
 * fallback text for an empty title.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CaseListAdapter extends c_2<CaseBean, CaseListAdapter.ViewHolder> {

    /**
     * This is one URL for every row, set through setImageUrl; while it is null or empty, binds
     * leave iv_icon untouched.
     */
    private String imageUrl;

    public CaseListAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_stage)
        TextView tv_stage;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    @Override
    public int l() {
        return 2131558638;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CaseBean bean = b_3.get(position);
        final int pos = position;


        holder.tv_title.setText(bean.title);
        if (!TextUtils.isEmpty(imageUrl))
            b.a().c(holder.iv_icon, imageUrl, null);
        holder.tv_stage.setText(bean.studyStageName);
        // enrollTime must be non-null, since indexOf runs on it with no check.
        String time = bean.enrollTime;
        // Same date rule as in CaseAdapter: text before the first "T", dashes turned to dots; an
        // enrollTime without "T" is kept whole.
        int categoryId = time.indexOf("T");
        time = (categoryId < 0 ? time : time.substring(0, categoryId)).replace("-", ".");

        holder.tv_time.setText(time);
        holder.tv_country.setText(bean.countryName);


        // Clicks on the whole row are throttled, so only the first click in each one-second window
        // reaches onItemClick.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> onItemClick(bean, pos, holder, s));


    }


    private void onItemClick(final CaseBean bean, final int position, final ViewHolder holder, Unit s) {

        // a_5 must be an Activity, or this cast throws ClassCastException.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(CaseDetailsActivity.class);
        navigator.f("id", "" + bean.id);
        navigator.b();

        if (h() != null)
            h().a(position, bean, 0, holder);

    }


    /**
     * This only stores the field: rows already bound keep their icon, and the new URL is used from
     * the next bind on.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
