/*
 * Fills the three TextView fields of an EsInfoAdapter.ViewHolder from an item view, using the same
 * ids as the holder's @BindView annotations.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EsInfoAdapter$ViewHolder_ViewBinding(EsInfoAdapter.ViewHolder holder, View view) {
        // A missing id or a view that is not a TextView makes findRequiredViewAsType throw
        // IllegalStateException naming the field.
        holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        holder.tv_num = Utils.findRequiredViewAsType(view, 2131363052, "field 'tv_num'", TextView.class);
        holder.tv_tips = Utils.findRequiredViewAsType(view, 2131363153, "field 'tv_tips'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
