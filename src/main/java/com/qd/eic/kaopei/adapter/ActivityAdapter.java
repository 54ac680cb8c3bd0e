/*
 * Lists WordTaskBean entries, with viewMode setting the style of the whole adapter. Mode 1 shows
 * each entry's clock-in progress, a people count and whether the user clocked in today. Any other
 * value shows a finished style with a tips image and no bottom bar. The mode is read on each bind,
 * so changing it affects only rows bound afterwards. Tapping a row gives the entry's id,
 * activityId and type to openClockDetails, which names MyClockDetailsActivity as the target.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.WordTaskBean;
import com.qd.eic.kaopei.ui.activity.tools.ai.MyClockDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ActivityAdapter extends c_2<WordTaskBean, ActivityAdapter.ViewHolder> {
    // 1 shows ongoing activities, anything else finished ones
    public int viewMode = 1;

    public ActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558624;
    }

    @Override
    public ViewHolder m(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WordTaskBean item = b_3.get(position);
        b.a().c(holder.iv_icon, item.coverPhoto, null);
        holder.tv_title.setText(item.title);
        // participateTime is parsed by d_2.b and reformatted by d_2.f before the joined-activity
        // suffix is added. A null result from d_2.b would throw NullPointerException at getTime().
        holder.tv_time.setText(cn.droidlover.xdroidmvp.f.d_2.f(cn.droidlover.xdroidmvp.f.d_2.b(item.participateTime).getTime()) + "加入活动");
        // Shows clock-ins done over the target, e.g. clockTimes 3 and second 21 read "3/21".
        holder.tv_size_2.setText(item.clockTimes + "/" + item.second);
        // Only type 1 gets the vocabulary tag; every other type value falls to the AI speaking
        // tag.
        if (item.type == 1) {
            holder.tv_tag.setText("背单词");
        } else {
            holder.tv_tag.setText("Ai口语");
        }
        if (viewMode == 1) {
            holder.tv_type.setText("打卡进度");
            // Because + runs left to right, two numeric counts are summed before the label is
            // appended: 10 and 5 give "15" followed by the studying text.
            holder.tv_size.setText(item.initialNumber + item.userCount + "人正在学习");
            holder.ll_bottom.setVisibility(View.VISIBLE);
            Log.e("aaa", cn.droidlover.xdroidmvp.f.d_2.j(System.currentTimeMillis()));
            Log.e("aaa", item.participateTime + "---");

            // already clocked in today when the last punch date is today
            if (cn.droidlover.xdroidmvp.f.d_2.j(System.currentTimeMillis()).equalsIgnoreCase(item.punchDate)) {
                // equalsIgnoreCase returns false for a null punchDate, so an entry with no
                // recorded date shows as not clocked in. A match also requires punchDate to have
                // exactly the form that d_2.j produces.
                holder.tv_clock.setText("已打卡");
                holder.iv_icon_left.setImageResource(2131689658);
            } else {
                holder.tv_clock.setText("未参加打卡");
                holder.iv_icon_left.setImageResource(2131689659);
            }
            holder.iv_tips.setVisibility(View.GONE);
            holder.tv_line.setVisibility(View.GONE);

        } else {
            holder.tv_type.setText("总打卡");
            holder.tv_size.setText("已结束");
            holder.ll_bottom.setVisibility(View.GONE);
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.iv_tips.setVisibility(View.VISIBLE);
            // Picks one of two fixed tips images: isCamp equal to 1 gets the first, and any other
            // value gets the second.
            String url = item.isCamp == 1 ? "https://static.example/img/8d1c62fc164d4cddb1d7f7094c721860" : "https://static.example/img/31b8847832ae4e238359d9613ce315b9";

            b.a().c(holder.iv_tips, url, null);
        }
        // clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> openClockDetails(item, aVoid));
    }

    private void openClockDetails(WordTaskBean item, Unit aVoid) {
        // The cast requires a_5 to be an Activity; any other Context throws ClassCastException
        // when a row is tapped.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(MyClockDetailsActivity.class);
        // item.id is paired with the key bookId and item.type with urlType, so the keys do not
        // match the field names.
        navigator.d("bookId", item.id);
        navigator.d("activityId", item.activityId);
        navigator.d("urlType", item.type);
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size_2)
        TextView tv_size_2;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_clock)
        TextView tv_clock;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.tv_size)
        TextView tv_size;

        @BindView(R.id.iv_tips)
        ImageView iv_tips;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_icon_left)
        ImageView iv_icon_left;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
