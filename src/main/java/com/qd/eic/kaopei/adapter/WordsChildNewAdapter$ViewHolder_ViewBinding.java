/*
 * Fills a WordsChildNewAdapter.ViewHolder's tv_title, tv_name and ll_1 by looking up each id
 * inside the given row view. ButterKnife throws if a view is missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class WordsChildNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Clears nothing, so the holder keeps its views.
     */
    @Override
    public void unbind() {
    }

    public WordsChildNewAdapter$ViewHolder_ViewBinding(WordsChildNewAdapter.ViewHolder target, View view) {
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.ll_1 = Utils.findRequiredViewAsType(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    }
}
