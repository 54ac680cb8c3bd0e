/*
 * Lists NewsBean articles with a title, labels, a date-and-view-count line and an image, and opens
 * a details screen on tap. Each bind trims releaseTime to its date part, builds the caption, hands
 * imageArrays and the icon view to b.a().b(...), and sets a click handler limited to one click per
 * second. The click goes to openDetails, which gives a navigator built from the adapter's context
 * CommonDetails1Activity and the item's id under the key "id".
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.ui.activity.details.CommonDetails1Activity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MajorAdapter extends c_2<NewsBean, MajorAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362220)
        ImageView iv_icon;
        @BindView(2131363139)
        TextView tv_tag;
        @BindView(2131363152)
        TextView tv_time_size;
        @BindView(2131363155)
        TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public MajorAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558700;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final NewsBean item = b_3.get(position);
        viewHolder.tv_title.setText(item.title);
        viewHolder.tv_tag.setText(item.labels);
        String releaseTime = item.releaseTime;
        // Keeps the text before the first "T", e.g. "2021-05-03T10:00" gives "2021-05-03"; a
        // non-null value without "T" is kept whole.
        int tIndex = releaseTime == null ? -1 : releaseTime.indexOf("T");
        String releaseDateString = releaseTime == null ? "" : tIndex < 0 ? releaseTime : releaseTime.substring(0, tIndex);
        // The suffix means "people viewed", so a bind can show "2021-05-03 · 35人浏览"; a null
        // releaseTime leaves the caption starting with " · ".
        viewHolder.tv_time_size.setText(releaseDateString + " · " + item.clickCount + "人浏览");
        b.a().b(item.imageArrays, viewHolder.iv_icon, 10, null);
        // Throttling drops repeat taps within one second, so a quick double tap does not open the
        // details screen twice.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Unit clickEvent) -> {
            openDetails(item, clickEvent);
        });
    }

    private void openDetails(NewsBean item, Unit clickEvent) {
        // The cast throws ClassCastException unless the adapter was created with an Activity as
        // its context.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) MajorAdapter.this.a_5);
        // The target class and the "id" pair are given to the navigator before b() is called on
        // it.
        navigator.g(CommonDetails1Activity.class);
        navigator.f("id", item.id);
        navigator.b();
    }

}
