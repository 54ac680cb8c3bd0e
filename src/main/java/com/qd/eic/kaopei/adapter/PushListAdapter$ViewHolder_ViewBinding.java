/*
 * Looks up the four PushListAdapter.ViewHolder views in a row by id and assigns them to its
 * fields, checking each view's type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PushListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PushListAdapter$ViewHolder_ViewBinding(PushListAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, 2131363139, "field 'tv_tag'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
        // This is the only optional lookup, so a row without this id leaves iv_icon_1 null instead
        // of failing like the three lookups above.
        target.iv_icon_1 = Utils.findOptionalViewAsType(source, 2131362221, "field 'iv_icon_1'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
