/*
 * Assigns the five view fields of TeacherListAdapter.ViewHolder, four text views and one image
 * view, by looking up each id in the item view and checking its widget type. A missing id, or a
 * view of another class, makes findRequiredViewAsType throw an IllegalStateException that names
 * the field.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TeacherListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TeacherListAdapter$ViewHolder_ViewBinding(TeacherListAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
        target.tv_graduated = Utils.findRequiredViewAsType(source, R.id.tv_graduated, "field 'tv_graduated'", TextView.class);
        target.tv_inter = Utils.findRequiredViewAsType(source, R.id.tv_inter, "field 'tv_inter'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Empty: the holder's fields stay set.
     */
    @Override
    public void unbind() {
    }
}
