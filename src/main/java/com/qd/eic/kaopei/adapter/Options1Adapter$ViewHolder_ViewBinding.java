/*
 * Sets tv_title of an Options1Adapter.ViewHolder with an optional lookup, so a layout without
 * R.id.tv_title leaves the field null instead of throwing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class Options1Adapter$ViewHolder_ViewBinding implements Unbinder {
    public Options1Adapter$ViewHolder_ViewBinding(Options1Adapter.ViewHolder target, View source) {
        target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
