/*
 * Fills the one title field of a GuideListAdapter.ViewHolder from its item view; Butterknife
 * throws if tv_title is absent or is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class GuideListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GuideListAdapter$ViewHolder_ViewBinding(GuideListAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
