/*
 * Fills the tag holder's one text field by looking up tv_title in the given view;
 * findRequiredViewAsType throws if that id is missing or is not a TextView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ThemeTagAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ThemeTagAdapter$ViewHolder_ViewBinding(ThemeTagAdapter.ViewHolder themeTagAdapter$ViewHolder, View sourceview) {
        themeTagAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
