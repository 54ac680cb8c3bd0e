/*
 * Lists course search results; each row shows a name, a cover, up to two tags and a view count,
 * and a tap goes to ClassDetailsActivity with the course id. onBindViewHolder fills the row from
 * the CourseBean at its position and subscribes a throttled click that calls openClassDetails.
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
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ClassSearchListAdapter extends c_2<CourseBean, ClassSearchListAdapter.ViewHolder> {
    public ClassSearchListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558648;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    /**
     * Replaced on each bind that has tags, so they hold only the latest such row's instances.
     */
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CourseBean bean = b_3.get(i);
        viewHolder.tv_title.setText(bean.name);
        b.a().b(bean.coverPhoto+"?imageMogr2/thumbnail/262x/interlace/0", viewHolder.iv_icon, 10, null);
        // A null or empty tags string hides rv_tag, so a recycled holder shows none of a previous
        // row's tags.
        if (TextUtils.isEmpty(bean.tags)) {
            viewHolder.rv_tag.setVisibility(View.GONE);
        } else {
            viewHolder.rv_tag.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(a_5);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewHolder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(a_5);
            // The tags string is split on commas. "a,b,c" yields [a, b] and "a" yields [a],
            // because the end index is 1 only when there is a single entry.
            viewHolder.rv_tag.setAdapter(tagAdapter);
            // show at most the first two tags
            tagAdapter.j(Arrays.copyOfRange(bean.tags.split(","), 0, bean.tags.split(",").length == 1 ? 1 : 2));
        }
        // viewTimes is joined with a fixed suffix, so 12 shows as "12人已观看".
        viewHolder.tv_info.setText(bean.viewTimes + "人已观看");
        // ignore repeated taps within one second
        RxView.clicks(viewHolder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> {
                    openClassDetails(bean, i, viewHolder, event);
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
     * Opens ClassDetailsActivity rather than the live page, with the id passed as text under key
     * "id". h().a receives the position, the bean, 0 and the holder only when h() is non-null,
     * after the navigation call.
     */
    private void openClassDetails(CourseBean bean, int position, ViewHolder viewHolder, Unit event) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ClassDetailsActivity.class);
        navigator.f("id", bean.id + "");
        navigator.b();
        if (h() != null) {
            h().a(position, bean, 0, viewHolder);
        }
    }
}
