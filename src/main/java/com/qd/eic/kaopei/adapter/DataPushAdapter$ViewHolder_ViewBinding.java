/*
 * Finds the title text view in a row by id and assigns it to the holder; the lookup throws if the
 * view is missing, and unbind does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DataPushAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DataPushAdapter$ViewHolder_ViewBinding(DataPushAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
