/*
 * Lists live courses with a status badge. Each row shows a name, a cover, a start time and a badge
 * chosen by status, and a tap goes to LiveDetailsActivity with the course id. onBindViewHolder
 * fills the row from the CourseBean at its position and subscribes a throttled click that calls
 * openLiveDetails.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ClassLiveStatusAdapter extends c_2<CourseBean, ClassLiveStatusAdapter.ViewHolder> {
    public ClassLiveStatusAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558647;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CourseBean bean = b_3.get(i);
        viewHolder.tv_title.setText(bean.name);
        b.a().b(bean.coverPhoto+"?imageMogr2/thumbnail/262x/interlace/0", viewHolder.iv_icon, 10, null);
        // liveTime is parsed from a string and multiplied by 1000 before formatting, so "90"
        // becomes 90000; a non-numeric value makes parseLong throw.
        viewHolder.tv_time.setText(d_2.l(Long.parseLong(bean.liveTime) * 1000));
        // Made visible first because the else branch below hides it. Without this, a holder
        // recycled from a hidden row would stay hidden for a status of 1, 2 or 3.
        viewHolder.tv_status.setVisibility(View.VISIBLE);
        // Statuses 1, 2 and 3 each set their own text, background and color; any other value, such
        // as 0, hides the badge.
        if (bean.status == 1) {
            viewHolder.tv_status.setText("尚未开始");
            viewHolder.tv_status.setBackground(f(2131231169));
            viewHolder.tv_status.setTextColor(Color.parseColor("#f15544"));
        } else if (bean.status == 2) {
            viewHolder.tv_status.setText("正在直播");
            viewHolder.tv_status.setBackground(f(2131230837));
            viewHolder.tv_status.setTextColor(Color.parseColor("#006eeb"));
        } else if (bean.status == 3) {
            viewHolder.tv_status.setText("直播结束");
            viewHolder.tv_status.setBackground(f(2131231007));
            viewHolder.tv_status.setTextColor(Color.parseColor("#999999"));
        } else {
            viewHolder.tv_status.setVisibility(View.GONE);
        }
            // ignore repeated taps within one second
            RxView.clicks(viewHolder.itemView)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(event -> {
                        openLiveDetails(bean, i, viewHolder, event);
                    });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    /**
     * Sends the course id as text under key "id". When h() is non-null, it then calls h().a with
     * the position, the bean, 0 and the holder. a_5 must be an Activity or the cast throws
     * ClassCastException.
     */
    private void openLiveDetails(CourseBean bean, int position, ClassLiveStatusAdapter.ViewHolder viewHolder, Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(LiveDetailsActivity.class);
        navigator.f("id", bean.id + "");//直播的ID
        navigator.b();
        if (h() != null) {
            h().a(position, bean, 0, viewHolder);
        }
    }
}
