/*
 * Lists questionnaires with each one's title and end time. A click on a row opens
 * QuestionnaireDetailsActivity with the item's id. Clicks are throttled to one per second and are
 * also passed to h() when it returns non-null.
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

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.QuestionnaireBean;
import com.qd.eic.kaopei.ui.activity.user.QuestionnaireDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class QuestionnaireAdapter extends c_2<QuestionnaireBean, QuestionnaireAdapter.ViewHolder> {
    public QuestionnaireAdapter(Context context) {
        super(context);
    }

    /**
     * The details screen is started before the h() call, which gets position, item, a fixed 0 and
     * holder. a_5 must be an Activity or the cast throws.
     */
    private void openDetails(QuestionnaireBean item, int position, ViewHolder holder, Unit e) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(QuestionnaireDetailsActivity.class);
        navigator.f("id", item.id);
        navigator.b();
        if (h() != null) {
            h().a(position, item, 0, holder);
        }

    }

    @Override
    public int l() {
        return R.layout.item_questionnaire;
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionnaireBean item = b_3.get(position);
        holder.tv_title.setText(item.title);
        // Only the first ten characters of endTime are kept, followed by " 00:00 ". An endTime
        // shorter than ten characters throws StringIndexOutOfBoundsException, and a null one
        // throws NullPointerException.
        holder.tv_time.setText(item.endTime.substring(0, 10) + " 00:00 ");
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> openDetails(item, position, holder, e));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363149)
        TextView tv_time;
        @BindView(2131363129)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
