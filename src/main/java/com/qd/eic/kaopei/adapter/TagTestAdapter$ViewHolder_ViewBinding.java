/*
 * Assigns tv_title of a TagTestAdapter.ViewHolder from the item view, by id, cast to TextView. A
 * missing id makes Utils.findRequiredViewAsType throw, naming the field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TagTestAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TagTestAdapter$ViewHolder_ViewBinding(TagTestAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
