/*
 * Lists CourseBean items in one of two layouts chosen by the public field type. A value of 1 shows
 * a view count with up to two tags and opens ClassDetailsActivity on a tap. Any other value shows
 * liveTime with a subscriber count and opens LiveDetailsActivity. type is read both at bind time
 * and at click time, so a value changed after binding makes existing rows open the other activity
 * while they keep their old layout until rebound.
 */
package com.qd.eic.kaopei.adapter;

import android.annotation.SuppressLint;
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
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherDetailsQideAdapter extends c_2<CourseBean, TeacherDetailsQideAdapter.ViewHolder> {
    TagAdapter tagAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Only 1 is tested; 0, the int default, and every other value take the live path.
     */
    public int type;

    public TeacherDetailsQideAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558857;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseBean bean = b_3.get(position);

        holder.tv_title.setText(bean.name);


        b.a().b(bean.coverPhoto + "?imageMogr2/thumbnail/" + 262 + "x/interlace/0", holder.iv_icon, 10, null);
        // With type 1, tv_time is hidden and tv_info shows viewTimes; e.g. 35 becomes "35人已预约".
        if (type == 1) {
            holder.tv_time.setVisibility(View.GONE);
            holder.tv_info.setText(bean.viewTimes + "人已预约");
            if (TextUtils.isEmpty(bean.tags)) {
                holder.rv_tag.setVisibility(View.GONE);
            } else {
                holder.rv_tag.setVisibility(View.VISIBLE);
                layoutManager = new LinearLayoutManager(a_5);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rv_tag.setLayoutManager(layoutManager);
                tagAdapter = new TagAdapter(a_5);
                holder.rv_tag.setAdapter(tagAdapter);
                // At most two tags are kept: one tag stays as is, and "A,B,C" keeps ["A","B"].
                tagAdapter.j(java.util.Arrays.copyOfRange(bean.tags.split(","), 0, bean.tags.split(",").length == 1 ? 1 : 2));
            }
        } else {
            // The live path sets both visibilities explicitly, undoing what a recycled type-1 bind
            // left on the holder.
            holder.rv_tag.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(bean.liveTime);
            // tv_info uses subscribeCount here instead of viewTimes, with the same suffix.
            holder.tv_info.setText(bean.subscribeCount + "人已预约");
        }

        // Each bind captures its own bean, and clicks are throttled to one per second as in the
        // other adapters.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> openDetails(bean, click));

    }

    //打开详情
    private void openDetails(CourseBean bean, Unit click) {
        // Both branches send the id as a String and differ only in the activity class.
        if (type == 1) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(ClassDetailsActivity.class);
            navigator.f("id", bean.id + "");
            navigator.b();
        } else {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(LiveDetailsActivity.class);
            navigator.f("id", bean.id + "");
            navigator.b();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
