/*
 * Fills a GoodDetailsAdapter row holder's name and value text fields from the row view; both are
 * required lookups, so a missing id throws, and unbind releases nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class GoodDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoodDetailsAdapter$ViewHolder_ViewBinding(GoodDetailsAdapter.ViewHolder target, View source) {
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
