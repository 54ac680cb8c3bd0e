/*
 * Shows CourseBean items as rows with a name, a start-end range, a start time and a button whose
 * text and selected state follow item.isSelect. Each bind wires two throttled clicks. A row click
 * passes LiveDetailsActivity and the id to cn.droidlover.xdroidmvp.j.a. A button click reports the
 * position, the item and a code of 1 or 2 to whatever h() returns, if that is not null.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class HotVideoLiveAdapter extends c_2<CourseBean, HotVideoLiveAdapter.ViewHolder> {

    public HotVideoLiveAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558690;
    }

    @Override
    public HotVideoLiveAdapter.ViewHolder m(View view) {
        return new HotVideoLiveAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotVideoLiveAdapter.ViewHolder holder, int position) {
        CourseBean item = b_3.get(position);
        holder.tv_title.setText(item.name);

        // liveTime is parsed from a string and scaled by 1000, so "1700000000" becomes
        // 1700000000000. A null or non-numeric value throws NumberFormatException.
        Long time = Long.parseLong(item.liveTime) * 1000;

        // endTime.intValue() times 1000L is computed in long arithmetic, so 1700003600 becomes
        // 1700003600000 without int overflow.
        holder.tv_data_time.setText(d_2.d(time) + "-"
                + d_2.d(item.endTime.intValue() * 1000L));

        holder.tv_time.setText(d_2.e(time));


        // A non-zero isSelect gives the selected state and the text "已预约". Zero gives the
        // unselected state and "立即预约".
        holder.tv_btn.setSelected(item.isSelect != 0);
        holder.tv_btn.setText(item.isSelect != 0 ? "已预约" : "立即预约");


        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openDetails(item, clickEvent));

        RxView.clicks(holder.tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onButtonClick(position,item, holder, clickEvent));

    }

    private void openDetails(CourseBean item, Unit clickEvent) {
        // a_5 is cast to Activity, so the adapter must be built with an Activity or this throws
        // ClassCastException.
        cn.droidlover.xdroidmvp.j.a n = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        n.g(LiveDetailsActivity.class);
        n.f("id", item.id + "");
        n.b();
    }

    /**
     * The code is 1 while the button is selected and 2 while it is not. It is read from the view
     * at click time, not from the item.
     */
    private void onButtonClick(int position, CourseBean item, HotVideoLiveAdapter.ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, item, holder.tv_btn.isSelected() ? 1 : 2, holder);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_data_time)
        TextView tv_data_time;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }


}
