/*
 * Fills the title and tag text fields and the icon image field of a HotContentAdapter row holder
 * via ButterKnife's Utils.findRequiredViewAsType, which finds each view by id, casts it and throws
 * when one is absent.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HotContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HotContentAdapter$ViewHolder_ViewBinding(HotContentAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_tag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
