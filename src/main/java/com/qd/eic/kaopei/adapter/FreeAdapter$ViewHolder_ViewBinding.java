/*
 * Fills a FreeAdapter row holder's title and icon fields from the row view; both lookups are
 * required, so a missing id throws, and unbind leaves the fields set.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class FreeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FreeAdapter$ViewHolder_ViewBinding(FreeAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
