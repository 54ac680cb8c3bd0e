/*
 * Fills the four TextView fields of an EicBeanAdapter.ViewHolder from an item view, looking each
 * one up by the same id that its @BindView annotation on the holder names.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EicBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EicBeanAdapter$ViewHolder_ViewBinding(EicBeanAdapter.ViewHolder holder, View view) {
        // findRequiredViewAsType throws IllegalStateException, quoting the field string, when the
        // id is absent or the view found is not a TextView.
        holder.tv_1 = Utils.findRequiredViewAsType(view, 2131362831, "field 'tv_1'", TextView.class);
        holder.tv_2 = Utils.findRequiredViewAsType(view, 2131362832, "field 'tv_2'", TextView.class);
        holder.tv_3 = Utils.findRequiredViewAsType(view, 2131362835, "field 'tv_3'", TextView.class);
        holder.tv_4 = Utils.findRequiredViewAsType(view, 2131362836, "field 'tv_4'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
