/*
 * Assigns the three view fields of TeacherList2Adapter.ViewHolder by looking up tv_title, tv_post
 * and iv_icon in the item view and checking each against its expected widget type. Butter Knife's
 * findRequiredViewAsType throws an IllegalStateException naming the field when an id is absent or
 * the view has another class.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TeacherList2Adapter$ViewHolder_ViewBinding implements Unbinder {
    public TeacherList2Adapter$ViewHolder_ViewBinding(TeacherList2Adapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Nothing is released here; the holder keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
