/*
 * Lists ExamTrainingBean items as image-only rows and opens a details screen for the tapped item.
 * onBindViewHolder passes the item's img and the holder's image view to b.a().b. It then
 * subscribes a click, throttled to one per second, that calls openDetail with that row's item.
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

import com.qd.eic.kaopei.model.ExamTrainingBean;
import com.qd.eic.kaopei.ui.activity.tools.ExamTrainingDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ExamTrainingAdapter extends c_2<ExamTrainingBean, ExamTrainingAdapter.ViewHolder> {

    public ExamTrainingAdapter(Context context) {
        super(context);
    }

    /**
     * Builds a router from a_5, gives it the ExamTrainingDetailsActivity class and the item's id
     * under the key "id", then calls b() on it.
     */
    private void openDetail(ExamTrainingBean examTrainingBean, Unit event) {
        // The cast needs a_5 to hold an Activity at runtime; any other Context makes it throw
        // ClassCastException.
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        router.g(ExamTrainingDetailsActivity.class);
        router.e("id", examTrainingBean.id);
        router.b();
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ExamTrainingBean info = b_3.get(position);
        b.a().b(info.img, holder.iv_icon, 20, null);


        // info is captured per bind, so a click always carries the item bound to this row at the
        // time it was bound.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> openDetail(info, event));
    }

    @Override
    public int l() {
        return 2131558667;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
