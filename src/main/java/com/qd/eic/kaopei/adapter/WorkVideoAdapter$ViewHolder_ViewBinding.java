package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds the thumbnail and delete button by id; unbind releases nothing.
 */
public class WorkVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public WorkVideoAdapter$ViewHolder_ViewBinding(WorkVideoAdapter.ViewHolder target, View view) {
        target.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_delete = a.d(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }
}
