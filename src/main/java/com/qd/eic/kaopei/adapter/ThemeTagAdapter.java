/*
 * Shows each label child as a tag row, dimming rows whose number_of_use is zero and registering a
 * throttled click on the whole row. A click reaches onTagClick, which forwards the position, the
 * item, a fixed 0 and the holder to the object h() returns, but only for items with a nonzero use
 * count, so dimmed tags also do nothing when tapped.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.GetLabelsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ThemeTagAdapter extends c_2<GetLabelsBean.MessageBean.LabelBean.ChildrenBean, ThemeTagAdapter.ViewHolder> {
    public ThemeTagAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558867;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetLabelsBean.MessageBean.LabelBean.ChildrenBean childrenBean = b_3.get(position);
        holder.tv_title.setText(childrenBean.name);
        // Example: number_of_use 0 gives alpha 0.5, and any other value, even a negative one,
        // gives 1.0; the else branch resets rows reused from a dimmed item.
        if (childrenBean.number_of_use == 0) {
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1.0f);
        }
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap sends one event.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onTagClick(position, childrenBean, holder, clickEvent));
    }

    private void onTagClick(int position, GetLabelsBean.MessageBean.LabelBean.ChildrenBean childrenBean, ViewHolder holder, Unit clickEvent) {
        // Rechecks the use count at click time, because dimmed rows still receive clicks.
        if (h() != null && childrenBean.number_of_use != 0) {
            h().a(position, childrenBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
