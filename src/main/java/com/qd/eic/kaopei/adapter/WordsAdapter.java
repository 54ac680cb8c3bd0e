/*
 * Shows groups of words, each with an optional heading and a nested vertical list of its entries
 * built by WordsChildAdapter. Every bind makes a new child adapter and layout manager for that
 * row's recycler_view and gives it data.child, so rows share no nested state. Taps on a group row
 * go to h() when it is not null. Taps on the nested entries are handled inside WordsChildAdapter.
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

public class WordsAdapter extends c_2<WordsBean, WordsAdapter.ViewHolder> {

    /**
     * Only refers to the child adapter of the most recently bound row; each row's own adapter
     * stays attached to its recycler_view.
     */
    WordsChildAdapter childAdapter;

    public WordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558884;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WordsAdapter.ViewHolder holder, final int position) {
        final WordsBean data = b_3.get(position);
        // A null or empty name hides the heading. The else branch must set it visible again, or a
        // recycled row that was hidden would stay hidden under a new title.
        if(TextUtils.isEmpty(data.name)){
            holder.tv_title.setVisibility(View.GONE);
        }else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(data.name);
        }
        childAdapter = new WordsChildAdapter(a_5);
        // A fresh layout manager is needed on each bind because a LinearLayoutManager cannot be
        // attached to two RecyclerViews at once.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        holder.recycler_view.setAdapter(childAdapter);
        childAdapter.i(data.child);
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(position, data, holder, o));
    }

    private void onItemClick(int position, WordsBean data, WordsAdapter.ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, data, 0, holder);
        }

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
