/*
 * Lists image attachments, passing each image view and url to b.a().c. Delete taps reach h() when
 * it is set, with the position, bean, 0 and holder. Row taps pass the url to ImageActivity.start.
 * Both streams act only on the first tap per second.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.HomeworksBean;
import com.qd.eic.kaopei.ui.activity.ImageActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WorkImageAdapter extends c_2<HomeworksBean.ImageFilesBean, WorkImageAdapter.ViewHolder> {

    public WorkImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558891;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int position) {
        HomeworksBean.ImageFilesBean bean = b_3.get(position);
        b.a().c(h.iv_icon, bean.url, null);
        RxView.clicks(h.iv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onDeleteClick(position, bean, h, event));
        RxView.clicks(h.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> openImage(bean, event));
    }

    /**
     * position and h are the values captured at bind time, not read again at tap time.
     */
    private void onDeleteClick(int position, HomeworksBean.ImageFilesBean bean, ViewHolder h, Unit event) {
        if (h() != null) {
            h().a(position, bean, 0, h);
        }
    }

    /**
     * a_5 must be an Activity, or this cast throws ClassCastException.
     */
    private void openImage(HomeworksBean.ImageFilesBean bean, Unit event) {
        ImageActivity.start((Activity) a_5, bean.url);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
