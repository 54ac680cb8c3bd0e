/*
 * Binds the icon, title and container views of an OptionAdapter.ViewHolder by id from the item
 * view. All three lookups are required, and each mode of OptionAdapter may inflate a different
 * resource, so every one of them needs iv_icon, tv_title and ll_view or ButterKnife throws.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class OptionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OptionAdapter$ViewHolder_ViewBinding(OptionAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
