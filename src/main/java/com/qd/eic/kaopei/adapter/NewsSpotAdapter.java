/*
 * Shows NewsBean items as rows with the title, the labels, the release date with the view count,
 * and a thumbnail taken from the first of the comma-separated image URLs. Each bind attaches a
 * throttled click stream. Its handler, openNewsDetails, builds a navigator from a_5 with
 * CommonV2DetailsActivity and puts the item's id under the key "id".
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

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class NewsSpotAdapter extends c_2<NewsBean, NewsSpotAdapter.ViewHolder> {


    public NewsSpotAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558725;
    }

    @Override
    public NewsSpotAdapter.ViewHolder m(View itemView) {
        return new NewsSpotAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NewsSpotAdapter.ViewHolder holder, final int position) {
        final NewsBean model = b_3.get(position);
        holder.tv_title.setText(model.title);
        holder.tv_tag.setText(model.labels);
        // Keeps the date part before "T", for example "2023-05-01T08:00:00" gives "2023-05-01". A
        // null releaseTime gives an empty date, while a non-null one without "T" is shown whole.
        String times = model.releaseTime==null?"":(model.releaseTime.indexOf("T")<0?model.releaseTime:model.releaseTime.substring(0,model.releaseTime.indexOf("T")));
        // For example, the date "2023-05-01" with clickCount 120 gives "2023-05-01 ·120人浏览".
        holder.tv_time_size.setText(times+ " ·"+model.clickCount+"人浏览");
        // Only the first element is used, and a string with no commas yields one element holding
        // the whole string; imageArrays must be non-null.
        String[] urls = model.imageArrays.split(",");
        // The x-oss-process query is appended to the first URL as it stands and asks the image
        // service for an auto-oriented copy scaled to fit within 262 by 166.
        b.a().b(urls[0] + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166",
                holder.iv_icon, 10, null);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            openNewsDetails(model, event);
        });
    }

    private void openNewsDetails(NewsBean model, Unit event) {
        // The cast throws ClassCastException if a_5 is not an Activity, and it runs only when a
        // row is clicked.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(CommonV2DetailsActivity.class);
        navigator.f("id", model.id);
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_time_size)
        TextView tv_time_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }


}
