/*
 * Lists courses as cards, each with a title, a cover image and a horizontal row of tags, and opens
 * LiveDetailsActivity for the tapped course. For each row onBindViewHolder sizes the cover,
 * requests a thumbnail URL and builds a fresh tag adapter from the comma-separated tags. A click
 * first reports to h() when it is not null, then starts the details screen with the course id as a
 * string extra.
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
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class VideoAdapter extends c_2<CourseBean, VideoAdapter.ViewHolder> {

    /**
     * Both fields are overwritten on every bind, so they only refer to whatever the most recently
     * bound row created.
     */
    TagRedAdapter tagAdapter;
    LinearLayoutManager layoutManager;

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558876;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoAdapter.ViewHolder holder, final int position) {
        final CourseBean data = b_3.get(position);

        holder.tv_title.setText(data.name);
        AspectRatioHelper.getInstance().setAspectRatio(holder.iv_icon,155,98);
        // The thumbnail options are appended to the cover URL as a query, e.g. a coverPhoto of
        // x/a.jpg becomes x/a.jpg?imageMogr2/thumbnail/310x/interlace/0.
        b.a().b(data.coverPhoto+"?imageMogr2/thumbnail/310x/interlace/0",holder.iv_icon,10,null);
        // A new layout manager is made on each bind because one LinearLayoutManager can only be
        // attached to a single RecyclerView at a time.
        layoutManager=new LinearLayoutManager(a_5);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Null or empty tags clear the adapter, so a recycled row shows none of an earlier
        // course's tags; otherwise "a,b" is split into two entries for tagAdapter.j.
        if(!TextUtils.isEmpty(data.tags)) {
            holder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagRedAdapter(a_5);
            holder.rv_tag.setAdapter(tagAdapter);
            tagAdapter.j(data.tags.split(","));
        } else {
            holder.rv_tag.setAdapter(null);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(position, data, holder, o));
    }

    private void onItemClick(int position, CourseBean data, VideoAdapter.ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, data, 0, holder);
        }
        // a_5 is cast to Activity here, so it must hold an Activity when the row is tapped, or the
        // cast throws ClassCastException.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(LiveDetailsActivity.class);
        // The numeric id goes out as text under the key "id", e.g. 42 becomes "42".
        navigator.f("id", data.id+"");
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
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
}
