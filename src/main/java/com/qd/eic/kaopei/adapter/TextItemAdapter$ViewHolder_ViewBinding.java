/*
 * Assigns TextItemAdapter.ViewHolder's tv_title and tv_name, which must exist in the item view
 * with the right type; otherwise findRequiredViewAsType throws an IllegalStateException. tv_copy
 * is looked up without that requirement and is null when absent, which the adapter checks.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TextItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TextItemAdapter$ViewHolder_ViewBinding(TextItemAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // the copy button is optional in some item layouts
        target.tv_copy = Utils.findOptionalViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
