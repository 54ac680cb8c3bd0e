/*
 * Lists WorkingManualBean entries by title and opens PdfActivity for the tapped one. Each bind
 * subscribes to clicks on the row; a click builds a navigator from a_5, names PdfActivity as the
 * target, adds the entry's content under "url" and its title under "title", then calls b().
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.WorkingManualBean;
import com.qd.eic.kaopei.ui.activity.PdfActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class GuideListAdapter extends c_2<WorkingManualBean, GuideListAdapter.ViewHolder> {

    public GuideListAdapter(Context context) {
        super(context);
    }

    private void openGuide(WorkingManualBean bean, Unit v) {
        // a_5 must be an Activity when a row is clicked, or this cast throws ClassCastException.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(PdfActivity.class);
        navigator.f("url", bean.content);
        navigator.f("title", bean.title);
        navigator.b();
    }

    @Override
    public GuideListAdapter.ViewHolder m(View view) {
        return new GuideListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkingManualBean bean = b_3.get(position);
        holder.tv_title.setText(bean.title);

        // Only the first click in each one-second window gets through, so a quick double tap opens
        // the guide only once.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> openGuide(bean, v));
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558681;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
