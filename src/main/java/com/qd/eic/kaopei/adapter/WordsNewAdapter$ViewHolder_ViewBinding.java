/*
 * Fills a WordsNewAdapter.ViewHolder's tv_title and nested recycler_view by id from the row view.
 * ButterKnife throws if either is absent or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WordsNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Clears nothing, so the holder keeps its views.
     */
    @Override
    public void unbind() {
    }

    public WordsNewAdapter$ViewHolder_ViewBinding(WordsNewAdapter.ViewHolder target, View view) {
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
