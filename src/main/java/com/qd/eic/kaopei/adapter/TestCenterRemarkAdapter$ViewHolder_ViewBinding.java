/*
 * Assigns the eight view fields of TestCenterRemarkAdapter.ViewHolder: four text views, three
 * image views and the nested rv_image RecyclerView. Each is looked up by id in the item view and
 * checked for its type. Any id missing from the layout, or bound to a view of another class, makes
 * findRequiredViewAsType throw an IllegalStateException naming that field. The layout and the
 * holder must therefore stay in step.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TestCenterRemarkAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TestCenterRemarkAdapter$ViewHolder_ViewBinding(TestCenterRemarkAdapter.ViewHolder target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.iv_lick = Utils.findRequiredViewAsType(source, R.id.iv_lick, "field 'iv_lick'", ImageView.class);
        // rv_image must be a RecyclerView, because the adapter installs a layout manager and a
        // nested adapter on it.
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    }

    /**
     * Does nothing; the fields stay assigned.
     */
    @Override
    public void unbind() {
    }
}
