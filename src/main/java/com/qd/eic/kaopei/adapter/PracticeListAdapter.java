/*
 * Shows one practice day per row, with its year_month_day text and a count line built from a fixed
 * prefix, the count and a fixed suffix. A row tap, throttled to once a second, runs
 * openPracticeDetails. That method hands one of two detail activity classes to the object returned
 * by a.c, along with year_month_day under a key of the same name. listType decides which class is
 * used.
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
import cn.droidlover.xdroidmvp.j.a;

import com.qd.eic.kaopei.model.GetMyExercisesBean;
import com.qd.eic.kaopei.ui.activity.tools.ielts.MyPracticeDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.MyToePracticeDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class PracticeListAdapter extends c_2<GetMyExercisesBean.DataBean, PracticeListAdapter.ViewHolder> {
    /**
     * The one-argument constructor leaves this at 0. Only 1 selects MyToePracticeDetailsActivity,
     * and every other value selects MyPracticeDetailsActivity.
     */
    int listType;

    public PracticeListAdapter(Context context) {
        super(context);
    }

    public PracticeListAdapter(Context context, int listType) {
        super(context);
        this.listType=listType;
    }

    @Override
    public int l() {
        return 2131558764;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final int position = pos;
        final GetMyExercisesBean.DataBean learnDetialBean = b_3.get(position);
        holder.tv_title.setText(learnDetialBean.year_month_day);
        // With a count of 3, the text is the fixed prefix, then 3, then the fixed suffix.
        holder.tv_size.setText("当日练习" + learnDetialBean.count + "篇");

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> openPracticeDetails(learnDetialBean, o));
    }

    private void openPracticeDetails( GetMyExercisesBean.DataBean bean, Unit o) {
        if (listType==1){
            // a_5 must be an Activity for this cast, or the tap throws ClassCastException. The two
            // branches differ only in the class passed to g.
            a navigator = a.c((Activity) a_5);
            navigator.g(MyToePracticeDetailsActivity.class);
            navigator.f("year_month_day", bean.year_month_day);
            navigator.b();
        }else {
            a navigator = a.c((Activity) a_5);
            navigator.g(MyPracticeDetailsActivity.class);
            navigator.f("year_month_day", bean.year_month_day);
            navigator.b();
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
