/*
 * Binds AppointCourseBean rows, each showing a title and a nested vertical list of its CourseBean
 * entries drawn by ClassLiveStatusAdapter. onBindViewHolder reads the item from b_3 by position.
 * Each bind builds a fresh layout manager and child adapter for the row's inner RecyclerView. A
 * throttled click on the whole row goes through dispatchItemClick to the object returned by h(),
 * if there is one.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.AppointCourseBean;
import com.qd.eic.kaopei.model.CourseBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class AppointCourseAdapter extends c_2<AppointCourseBean, AppointCourseAdapter.ViewHolder> {
    public AppointCourseAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AppointCourseBean bean = b_3.get(position);
        holder.tv_title.setText(bean.title);
        // A new LinearLayoutManager is made per bind, because a RecyclerView takes one layout
        // manager of its own and a recycled row replaces the one it had.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        // Building the child adapter per bind means a recycled row never keeps the previous bean's
        // course list.
        cn.droidlover.xdroidmvp.b.a<CourseBean, ClassLiveStatusAdapter.ViewHolder> courseAdapter = new ClassLiveStatusAdapter(a_5);
        holder.recycler_view.setAdapter(courseAdapter);
        courseAdapter.i(bean.courseBeans);

        // item clicks, throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchItemClick(position, bean, holder, clickEvent));
    }

    /**
     * Gets the position captured at bind time. When h() returns null the click is dropped;
     * otherwise a(...) receives position, bean, the constant 0 and the holder.
     */
    private void dispatchItemClick(int position, AppointCourseBean bean, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558628;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
