/*
 * Sets iv_icon of an Options1CheckboxAdapter.ViewHolder with an optional lookup, so a missing
 * R.id.iv_icon leaves the field null rather than throwing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class Options1CheckboxAdapter$ViewHolder_ViewBinding implements Unbinder {
    public Options1CheckboxAdapter$ViewHolder_ViewBinding(Options1CheckboxAdapter.ViewHolder target, View source) {
        target.iv_icon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
