/*
 * Lists students, each row showing a name above a three-column grid built from that student's
 * badges. Every bind creates a fresh MyBadgeAdapter and GridLayoutManager for the row's inner
 * RecyclerView and passes model.badges to the new adapter's i, so no inner adapter is shared
 * between rows or kept across binds. Row clicks are throttled to one per second and forwarded to
 * h().a with position, student and holder.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.StudentBadgesBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StudentBadgeIndexAdapter extends c_2<StudentBadgesBean.StudentsBean, StudentBadgeIndexAdapter.ViewHolder> {

    public StudentBadgeIndexAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558841;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        StudentBadgesBean.StudentsBean model = b_3.get(position);
        holder.tv_title.setText(model.name);

        MyBadgeAdapter badgeAdapter = new MyBadgeAdapter(a_5);
        // The 3 here is the column count, so seven badges fill two full rows and one badge on a
        // third.
        holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5, 3));
        holder.recycler_view.setAdapter(badgeAdapter);
        badgeAdapter.i(model.badges);

        // The position captured here is the one from this bind and is what h().a receives until
        // the row is bound again.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onBadgeIndexClick(position, model, holder, clickEvent));

    }

    private void onBadgeIndexClick(int position, StudentBadgesBean.StudentsBean model, ViewHolder holder, Unit clickEvent) {
        // When h() returns null the click is dropped without effect.
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
