/*
 * Assigns tv_title and iv_icon on an IeltsTimeAdapter$ViewHolder from views looked up by id in the
 * given row; a missing or mistyped view makes findRequiredViewAsType throw with the quoted field
 * name.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IeltsTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public IeltsTimeAdapter$ViewHolder_ViewBinding(IeltsTimeAdapter$ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
