/*
 * Fills the single title field of a GoodSelectTagAdapter.ViewHolder from its item view; the lookup
 * throws if tv_title is missing or is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class GoodSelectTagAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoodSelectTagAdapter$ViewHolder_ViewBinding(GoodSelectTagAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
