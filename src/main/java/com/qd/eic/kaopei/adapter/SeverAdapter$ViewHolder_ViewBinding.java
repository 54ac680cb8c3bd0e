/*
 * Wires the picture, title and remark views of a SeverAdapter.ViewHolder to the views in its card
 * layout and releases them in unbind. Each lookup requires the view to exist with the given type.
 * After unbind the binding cannot be used again, since a second call throws.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SeverAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SeverAdapter.ViewHolder target;

    public SeverAdapter$ViewHolder_ViewBinding(SeverAdapter.ViewHolder target, View source) {
        this.target = target;
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    }

    @Override
    public void unbind() {
        SeverAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_icon = null;
        target.tv_title = null;
        target.tv_info = null;
    }
}
