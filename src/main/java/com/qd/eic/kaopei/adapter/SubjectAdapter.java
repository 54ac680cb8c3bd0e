/*
 * Lists subject groups, each row showing the group name, an entry count and a nested vertical list
 * of the group's entries. Each bind gives the row's inner RecyclerView a new LinearLayoutManager
 * and a new SubjectListAdapter fed with model.subjectList through i. It also hooks a
 * one-per-second throttled click that forwards position, group and holder to h().a when h() is not
 * null.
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

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.SubjectBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SubjectAdapter extends c_2<SubjectBean, SubjectAdapter.ViewHolder> {
    /**
     * Reassigned on every bind, so it refers to the inner adapter of whichever row was bound last,
     * not to any particular row.
     */
    SubjectListAdapter subjectListAdapter;

    public SubjectAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558846;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SubjectBean model = b_3.get(position);

        holder.tv_title.setText(model.name);
        // The count is the list size, so a group with three entries shows 共3篇 and an empty list
        // shows 共0篇.
        holder.tv_size.setText("共" + model.subjectList.size() + "篇");
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));

        subjectListAdapter = new SubjectListAdapter(a_5);
        holder.recycler_view.setAdapter(subjectListAdapter);
        subjectListAdapter.i(model.subjectList);


        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onSubjectClick(position, model, holder, clickEvent));

    }

    private void onSubjectClick(int position, SubjectBean model, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
