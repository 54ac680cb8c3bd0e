/*
 * Finds et_name by id in the given view and assigns it to the holder; the required lookup throws
 * if the view is absent, and unbind does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EditAdapter$ViewHolder_ViewBinding(EditAdapter$ViewHolder target, View source) {
        target.et_name = Utils.findRequiredViewAsType(source, 2131362054, "field 'et_name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
