/*
 * Lists WordsBean groups, each with an optional title over a nested list of the group's child
 * items, held by a fresh WordsChildNewAdapter. editMode is copied into every child adapter at bind
 * time. toggleEditMode flips it and rebinds all rows, so the nested rows pick up the change. Row
 * taps are throttled to one per second and passed to h() when it is set.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.WordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WordsNewAdapter extends c_2<WordsBean, WordsNewAdapter.ViewHolder> {

    public boolean editMode = false;
    /**
     * Holds only the child adapter from the most recent bind. Earlier rows keep their own
     * instances through their RecyclerViews.
     */
    WordsChildNewAdapter childAdapter;

    public WordsNewAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558888;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int position) {
        WordsBean bean = b_3.get(position);
        // GONE rather than INVISIBLE, so a group with an empty or null name takes no space for a
        // title.
        if (TextUtils.isEmpty(bean.name)) {
            h.tv_title.setVisibility(View.GONE);
        } else {
            h.tv_title.setVisibility(View.VISIBLE);
            h.tv_title.setText(bean.name);
        }
        childAdapter = new WordsChildNewAdapter(a_5);
        // Set before the adapter is attached and given its list, so the nested rows bind with the
        // current mode.
        childAdapter.editable = editMode;
        h.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        h.recycler_view.setAdapter(childAdapter);
        childAdapter.i(bean.child);
        RxView.clicks(h.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> notifyItemClick(position, bean, h, event));
    }

    private void notifyItemClick(int position, WordsBean bean, ViewHolder h, Unit event) {
        if (h() != null) {
            h().a(position, bean, 0, h);
        }
    }

    public void toggleEditMode() {
        editMode = !editMode;
        notifyDataSetChanged();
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
