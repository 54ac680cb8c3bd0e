/*
 * Shows NewsBean items in a single row layout with title, source, release date and view count, and
 * on tap opens CommonDetailsActivity with the item's id. l returns the only layout id and m wraps
 * each inflated row. The list b_3 and context a_5 are not declared here and come from the
 * superclass.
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

import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class CommonDetailsNewsAdapter extends c_2<NewsBean, CommonDetailsNewsAdapter.ViewHolder> {

    public CommonDetailsNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558659;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NewsBean model = b_3.get(position);
        holder.tv_title.setText(model.title);
        // With no source name the tag is cleared so a recycled row shows no stale text.
        if (!TextUtils.isEmpty(model.sourceName)) {
            holder.tv_tag.setText(model.sourceName);
        } else {
            holder.tv_tag.setText("");
        }
        // Keeps the part of the release time before the "T", e.g. "2020-01-02T10:00" gives
        // "2020-01-02". A non-null value with no "T" is shown whole.
        String time = model.releaseTime == null?"": (model.releaseTime.indexOf("T") < 0 ? model.releaseTime : model.releaseTime.substring(0,model.releaseTime.indexOf("T")));
        // With a cut time "D" and clickCount 15 the line reads "D · 15人浏览"; a null release time
        // leaves it starting with " · ".
        holder.tv_time_size.setText(time+" · "+model.clickCount+"人浏览");
        // A throttled click subscription is added on each bind; taps within one second of an
        // accepted tap are dropped.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> openDetails(model, v));
    }

    /**
     * Casts the context to Activity, so the adapter needs an Activity context; unlike the other
     * adapters here, no call through h() is made.
     */
    private void openDetails(NewsBean model, Unit v) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        router.g(CommonDetailsActivity.class);
        router.f("id", model.id);
        router.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363139)
        TextView tv_tag;
        @BindView(2131363152)
        TextView tv_time_size;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
