/*
 * Lists live courses; each row shows a name, a cover, a time line and optional tags, and a tap
 * goes to LiveDetailsActivity with the course id. onBindViewHolder fills the row from the
 * CourseBean at its position and subscribes a throttled click that calls openLiveDetails. Rows
 * with tags get a fresh horizontal TagAdapter on each bind.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ClassLiveListAdapter extends c_2<CourseBean, ClassLiveListAdapter.ViewHolder> {
    public ClassLiveListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558646;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    /**
     * Hold only the layout manager and tag adapter made by the latest bind that had tags; earlier
     * rows keep their own instances.
     */
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CourseBean bean = b_3.get(i);
        viewHolder.tv_title.setText(bean.name);
        b.a().b(bean.coverPhoto+"?imageMogr2/thumbnail/262x/interlace/0", viewHolder.iv_icon, 10, null);
        // liveTime is a numeric string multiplied by 1000 before formatting, so "60" becomes
        // 60000; parseLong throws NumberFormatException for a non-numeric value. Mode 2 shows
        // start and end joined by a hyphen; every other mode shows only the start.
        if (bean.mode != 2) {
            viewHolder.tv_info.setText(d_2.l(Long.parseLong(bean.liveTime) * 1000));
        } else {
            // The 1000L literal makes the endTime product a long, so large values do not overflow
            // int arithmetic.
            viewHolder.tv_info.setText(d_2.e(Long.parseLong(bean.liveTime) * 1000) + "-" + d_2.e(bean.endTime * 1000L));
        }

        // Tags arrive as one comma-separated string, so "a,b" becomes two entries; a null or empty
        // string hides rv_tag.
        if (TextUtils.isEmpty(bean.tags)) {
            viewHolder.rv_tag.setVisibility(View.GONE);
        } else {
            viewHolder.rv_tag.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(a_5);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewHolder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(a_5);
            viewHolder.rv_tag.setAdapter(tagAdapter);
            tagAdapter.j(bean.tags.split(","));
        }
        // ignore repeated taps within one second
        RxView.clicks(viewHolder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> {
                    openLiveDetails(bean, i, viewHolder, event);
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    /**
     * The bean id is passed as text under key "id". When h() is non-null, h().a then receives the
     * position, the bean, 0 and the holder after the navigation call. a_5 must be an Activity or
     * the cast throws ClassCastException.
     */
    private void openLiveDetails(CourseBean bean, int position, ClassLiveListAdapter.ViewHolder viewHolder, Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(LiveDetailsActivity.class);
        navigator.f("id", bean.id + "");//直播的ID
        navigator.b();
        if (h() != null) {
            h().a(position, bean, 0, viewHolder);
        }
    }
}
