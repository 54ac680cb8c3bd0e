/*
 * Shows groups of tags. Each Data1TitleBean row has an optional title and a nested four-column
 * grid backed by a new PredictTabAdapter, which gets item.list through i(...). This adapter's
 * selectedId is copied into each nested adapter so that the matching tag is drawn selected. A tag
 * tap in the grid is passed up to this adapter's h().a as the group bean, the tag's id in the
 * action slot, and the outer holder.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.model.Data1TitleBean;
import com.qd.eic.kaopei.R;

public class PredictTab2Adapter extends c_2<Data1TitleBean, PredictTab2Adapter.ViewHolder> {

    /**
     * Holds the tag id as text and is empty by default, so no tag matches until a caller sets it.
     * It is only read at bind time, so a change shows only after rows rebind.
     */
    public String selectedId = "";

    public PredictTab2Adapter(Context context) {
        super(context);
    }

    @Override
    public PredictTab2Adapter.ViewHolder m(View itemView) {
        return new PredictTab2Adapter.ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558770;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Data1TitleBean item = b_3.get(position);
        holder.tv_title.setText(item.title);
        // A null or empty title hides the header rather than leaving a blank line.
        holder.tv_title.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        // A fresh grid layout manager and nested adapter are made on every bind.
        holder.recycler_view.setLayoutManager(new GridLayoutManager(a_5, 4));

        final PredictTabAdapter adapter = new PredictTabAdapter(a_5);
        holder.recycler_view.setAdapter(adapter);
        adapter.i(item.list);
        // Strings are copied by reference and never mutated, so a selection made inside the nested
        // adapter replaces only that adapter's own field and leaves this one unchanged.
        adapter.selectedId = selectedId;

        // a tag click is reported with the group bean, the tag id and this row's holder
        adapter.k(new b<Data1Bean, PredictTabAdapter.ViewHolder>() {
            @Override
            public void a(int tagPosition, Data1Bean tag, int tagAction, PredictTabAdapter.ViewHolder tagHolder) {
                super.a(tagPosition, tag, tagAction, tagHolder);
                if (null != PredictTab2Adapter.this.h()) {
                    // tagPosition is the index inside the nested grid, not the outer row's
                    // position.
                    PredictTab2Adapter.this.h().a(tagPosition, item, tag.id, holder);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
