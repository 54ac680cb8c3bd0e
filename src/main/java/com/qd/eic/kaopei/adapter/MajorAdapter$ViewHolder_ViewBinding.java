/*
 * Binds the four views of MajorAdapter.ViewHolder (title, tag, time-and-count text and icon) from
 * the row view, using the numbers their @BindView annotations carry. findRequiredViewAsType throws
 * when any of them is absent or of another type, and unbind() leaves all four fields in place.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MajorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MajorAdapter$ViewHolder_ViewBinding(MajorAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
        viewHolder.tv_tag = Utils.findRequiredViewAsType(view, 2131363139, "field 'tv_tag'", TextView.class);
        viewHolder.tv_time_size = Utils.findRequiredViewAsType(view, 2131363152, "field 'tv_time_size'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, 2131362220, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
