/*
 * Shows case rows in a RecyclerView. For each position it reads the CaseBean from b_3, writes
 * title, student, stage, major, a reformatted enrolment date and country into the holder, and
 * subscribes to throttled clicks on the row. A click runs onItemClick, which uses status to pick
 * the activity class handed to j.a: -1 gives CaseDetailsActivity, and any other value gives
 * PerfectCaseActivity with that status added. It then calls h().a when h() is non-null. status
 * comes from the constructor or setStatus and is read again on each click.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.PerfectCaseActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CaseAdapter extends c_2<CaseBean, CaseAdapter.ViewHolder> {

    /**
     * -1 selects the CaseDetailsActivity branch in onItemClick, and the one-argument constructor
     * leaves it at that value.
     */
    private int status = -1;

    public CaseAdapter(Context context, int status) {
        super(context);
        this.status = status;
    }

    public CaseAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_major)
        TextView tv_major;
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
        return 2131558635;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CaseBean bean = b_3.get(position);
        final int pos = position;


        String title = bean.title;
        // TextUtils.isEmpty is true for both null and "", so either case shows the literal text
        // "NULL"; the other fields are set as given.
        if (TextUtils.isEmpty(bean.title)) {
            title = "NULL";
        }
        holder.tv_title.setText(title);

        holder.tv_name.setText(bean.studentName);
        holder.tv_stage.setText(bean.studyStageName);

        holder.tv_major.setText(bean.enrollMajor);
        // enrollTime must be non-null, because indexOf is called on it with no check and a null
        // value throws NullPointerException here.
        String time = bean.enrollTime;
        // enrollTime is cut at the first "T" and its dashes become dots, so "2020-09-01T00:00:00"
        // shows as "2020.09.01"; a value without "T" is kept whole.
        int categoryId = time.indexOf("T");
        time = (categoryId < 0 ? time : time.substring(0, categoryId)).replace("-", ".");

        holder.tv_time.setText(time);
        holder.tv_country.setText(bean.countryName);


        // throttleFirst lets the first click through and drops further clicks in the next second,
        // so a fast double tap runs onItemClick once; the lambda keeps this bind's bean and
        // position.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> onItemClick(bean, pos, holder, s));
    }


    /**
     * a_5 is cast to Activity in both branches, so a non-Activity context makes a click throw
     * ClassCastException. The id is passed as the string "" + bean.id. In either branch h().a runs
     * after b() with 0 as its third argument.
     */
    private void onItemClick(final CaseBean bean, final int position, final ViewHolder holder, Unit s) {
        if (status == -1) {
            //状态为-1，跳转案例详情
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(CaseDetailsActivity.class);
            navigator.f("id", "" + bean.id);
            navigator.b();
        } else {
            //带着状态跳转到完善案例页面
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(PerfectCaseActivity.class);
            navigator.f("id", "" + bean.id);
            // Only this branch adds the status under "status"; for example, status 2 sends the id
            // together with 2.
            navigator.d("status", status);
            navigator.b();
        }
        if (h() != null)
            h().a(position, bean, 0, holder);

    }


    /**
     * A click reads the field each time, so the new value applies to the next click with no
     * rebind.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
