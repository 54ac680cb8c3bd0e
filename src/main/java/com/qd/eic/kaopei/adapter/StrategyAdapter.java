/*
 * Shows strategy articles with an image, title, school name and a date-and-views line. On a tap it
 * opens StrategyDetailsActivity with the article id and then notifies h(). The row layout is
 * item_strategy_layout unless a non-zero layoutId was passed to the constructor.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.StrategyBean;
import com.qd.eic.kaopei.ui.activity.details.StrategyDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StrategyAdapter extends c_2<StrategyBean, StrategyAdapter.ViewHolder> {
    /**
     * 布局资源 ID，0 表示使用默认布局
     */
    int layoutId = 0;

    public StrategyAdapter(Context context) {
        super(context);
    }

    /**
     * Any non-zero layoutId replaces the default row layout for every row.
     */
    public StrategyAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;

    }

    @Override
    public int l() {
        if (layoutId == 0) {
            return R.layout.item_strategy_layout;
        }
        // A custom layout must hold tv_title, tv_school_name, tv_size and iv_icon, or binding the
        // holder fails.
        return layoutId;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final StrategyBean l = b_3.get(position);
        b.a().b(l.imageUrl, holder.iv_icon, 20, null);
        holder.tv_title.setText(l.title);
        holder.tv_school_name.setText(l.schoolName);
        // Keeps only the date before "T", e.g. "2020-01-02T08:00:00" gives "2020-01-02"; a
        // non-null time without "T" is shown whole.
        String r_time = l.releaseTime == null ? "" : (l.releaseTime.indexOf("T") < 0 ? l.releaseTime : l.releaseTime.substring(0, l.releaseTime.indexOf("T")));
        // A null releaseTime leaves just " · 35人浏览" for a clickCount of 35.
        holder.tv_size.setText(r_time + " · " + l.clickCount + "人浏览");
        /********************防快速点击**************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            onItemClick(l, position, holder, e);
        });
    }

    /**
     * The details screen opens on every accepted tap. Only after that does h() get position, item,
     * type 0 and holder, and only when h() is non-null. a_5 must be an Activity, or the cast
     * throws ClassCastException.
     */
    private void onItemClick(StrategyBean l, int position, ViewHolder holder, Unit e) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(StrategyDetailsActivity.class);
        navigator.f("id", l.id);
        navigator.b();
        if (h() != null) {
            h().a(position, l, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_school_name)
        TextView tv_school_name;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
