package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds badge, title and delete button by id; unbind releases nothing.
 */
public class WorkFileAdapter$ViewHolder_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    public WorkFileAdapter$ViewHolder_ViewBinding(WorkFileAdapter.ViewHolder target, View view) {
        target.tv_type = a.d(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_delete = a.d(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    }
}
