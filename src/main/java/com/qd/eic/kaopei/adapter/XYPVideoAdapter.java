/*
 * Binds XYPVideoBean rows to a title, a pageView count, a cover thumbnail and up to two horizontal
 * tags, and opens LXVideoDetailsActivity on a tap. onBindViewHolder fills the holder, rebuilds the
 * tag list and subscribes to throttled clicks. A click reaches openDetails, which calls a on h()
 * when h() is non-null and then hands LXVideoDetailsActivity.class and the bean's id to a
 * navigator built from a_5.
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
import com.qd.eic.kaopei.model.XYPVideoBean;
import com.qd.eic.kaopei.ui.activity.details.LXVideoDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class XYPVideoAdapter extends c_2<XYPVideoBean, XYPVideoAdapter.ViewHolder> {
    /**
     * Replaced on every bind that has tags, so it refers to the last such row rather than to any
     * one holder.
     */
    TagAdapter tagAdapter;
    LinearLayoutManager layoutManager;

    public XYPVideoAdapter(Context context) {
        super(context);
    }

    private void openDetails(int position, XYPVideoBean bean, ViewHolder viewHolder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, bean, 0, viewHolder);
        }
        // a_5 is cast to Activity here, so if it is not an Activity the cast throws on the first
        // tap.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(LXVideoDetailsActivity.class);
        navigator.f("id", bean.id + "");
        navigator.b();
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558898;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        XYPVideoBean bean = b_3.get(position);
        holder.tv_title.setText(bean.title);
        // Concatenating with an empty string means setText receives a String, whatever pageView's
        // type is.
        holder.tv_size.setText(bean.pageView + "");
        // The appended query requests a thumbnail 310 pixels wide.
        b.a().b(bean.coverImg + "?imageMogr2/thumbnail/310x/interlace/0", holder.iv_icon, 10, null);
        layoutManager = new LinearLayoutManager(a_5);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // With no tags the tag list is cleared, so a recycled holder does not show the previous
        // item's tags.
        if (!TextUtils.isEmpty(bean.typeTag)) {
            holder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(a_5, 2131559083);
            holder.rv_tag.setAdapter(tagAdapter);
            // For example, "A,B,C" splits into three entries and is cut down to {"A","B"}; a split
            // that yields one or two entries is kept as it is.
            String[] strings = bean.typeTag.split(",");
            // show at most the first two tags
            if (strings.length > 2) {
                strings = new String[]{strings[0], strings[1]};
            }
            tagAdapter.j(strings);
        } else {
            holder.rv_tag.setAdapter(null);
        }
        // clicks within one second of the previous one are ignored
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openDetails(position, bean, holder, clickEvent));

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
