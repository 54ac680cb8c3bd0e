/*
 * Lists CaseBean cases with title, student name, study stage, major, country and a shortened
 * enrolment time. A throttled row click targets a screen for the case id, chosen by status. It
 * uses CaseDetailsActivity while status is -1, and otherwise PerfectCaseActivity with status
 * passed as well. After the navigator calls, the click is also forwarded to h() when it returns
 * non-null.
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

public class Case2Adapter extends c_2<CaseBean, Case2Adapter.ViewHolder> {
    /**
     * -1 selects CaseDetailsActivity in dispatchItemClick; any other value selects
     * PerfectCaseActivity and is passed along under "status".
     */
    private int status = -1;

    public Case2Adapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CaseBean bean = b_3.get(position);
        // TextUtils.isEmpty is true for null as well as "", so both show the literal text NULL.
        String title = TextUtils.isEmpty(bean.title) ? "NULL" : bean.title;

        holder.tv_title.setText(title);
        holder.tv_name.setText(bean.studentName);
        holder.tv_stage.setText(bean.studyStageName);
        holder.tv_major.setText(bean.enrollMajor);
        String time = bean.enrollTime;
        // Keeps the part before the first T, if any, then replaces every dash with a dot.
        // YYYY-MM-DDThh:mm:ss becomes YYYY.MM.DD, and a value without T only has its dashes
        // replaced.
        time = (time.indexOf("T") < 0 ? time : time.substring(0, time.indexOf("T"))).replace("-", ".");
        holder.tv_time.setText(time);
        holder.tv_country.setText(bean.countryName);
        // item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchItemClick(bean, position, holder, clickEvent));
    }

    /**
     * a_5 must be an Activity for either cast to succeed. In both branches the id is turned into a
     * string before being passed with the key "id".
     */
    private void dispatchItemClick(CaseBean bean, int position, ViewHolder holder, Unit clickEvent) {
        if (status == -1) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(CaseDetailsActivity.class);
            navigator.f("id", bean.id + "");
            navigator.b();
        } else {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(PerfectCaseActivity.class);
            navigator.f("id", bean.id + "");
            navigator.d("status", status);
            navigator.b();
        }

        // Runs after the navigator calls in both branches, so the listener is told of the click
        // whichever screen status chose.
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558636;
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


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
