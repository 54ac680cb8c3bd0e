/*
 * Shows NewsBean items as rows with a title, a description, a date-and-views line, a cover image
 * and a horizontal strip of tags. onBindViewHolder fills each row from the item at its position.
 * It also wires a throttled click that passes CommonDetailsActivity and the item's id to
 * cn.droidlover.xdroidmvp.j.a. The nested ViewHolder holds the row's views, which
 * HotSpotAdapter$ViewHolder_ViewBinding assigns.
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
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class HotSpotAdapter extends c_2<NewsBean, HotSpotAdapter.ViewHolder> {

    public HotSpotAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558689;
    }

    @Override
    public HotSpotAdapter.ViewHolder m(View view) {
        return new HotSpotAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotSpotAdapter.ViewHolder holder, int position) {
        NewsBean item = b_3.get(position);
        holder.tv_title.setText(item.title);
        holder.tv_info.setText(item.describe);


        // A new layout manager and TagAdapter are built on every bind, so a recycled row never
        // shows the tags of the item it held before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(a_5);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_tag.setLayoutManager(layoutManager);

        TagAdapter tagAdapter = new TagAdapter(a_5);
        holder.rv_tag.setAdapter(tagAdapter);

        // A null labels value is skipped. An empty string still splits into one empty tag, but the
        // next line hides the strip in that case.
        if (item.labels != null)
            tagAdapter.j(item.labels.split(","));

        holder.rv_tag.setVisibility(TextUtils.isEmpty(item.labels) ? View.GONE : View.VISIBLE);

        String releaseTime = item.releaseTime;
        // Keeps only the part before "T", e.g. "2023-05-01T10:00:00" shows as "2023-05-01". A
        // non-null value with no "T" is shown whole.
        releaseTime = releaseTime == null ? "" : (releaseTime.indexOf("T") < 0 ? releaseTime : releaseTime.substring(0, releaseTime.indexOf("T")));

        // For example, a releaseTime of "2023-05-01" and a clickCount of 12 show as "2023-05-01 ·
        // 12人浏览".
        holder.tv_time_size.setText(releaseTime + " · " + item.clickCount + "人浏览");

        // Only the first comma-separated image is used. imageArrays must be non-null, or split
        // throws NullPointerException.
        String[] split = item.imageArrays.split(",");
        b.a().b(split[0]+"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166",
                holder.iv_icon, 10, null);


        // A click subscription is added on every bind. throttleFirst lets through only the first
        // click in each one-second window, so a quick double tap is handled once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openDetails(item, clickEvent));

    }

    private void openDetails(NewsBean item, Unit clickEvent) {
        // a_5 is cast to Activity, so the click throws ClassCastException unless the adapter was
        // built with an Activity.
        cn.droidlover.xdroidmvp.j.a n = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        n.g(CommonDetailsActivity.class);
        n.f("id", item.id);
        n.b();
    }


    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time_size)
        TextView tv_time_size;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }


}
