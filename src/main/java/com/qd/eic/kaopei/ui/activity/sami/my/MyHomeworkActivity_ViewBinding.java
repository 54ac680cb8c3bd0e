/*
 * Binds the views for MyHomeworkActivity: after the base binding runs, the two tab labels, the
 * list and its scroll container are looked up in source by id and assigned to their fields.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyHomeworkActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyHomeworkActivity_ViewBinding(MyHomeworkActivity target, View source) {
        super(target, source);

        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        // The list and scroll view must exist with these exact types, because onDone uses both
        // right away.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }
}
