/*
 * Binds MyClockListActivity's placeholder layout and its two recycler views to the views in the
 * layout. Binding fails with an IllegalStateException naming the field if any id is missing or the
 * view has the wrong type.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyClockListActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MyClockListActivity_ViewBinding(MyClockListActivity target, View source) {
        super(target, source);
        target.ll_no_view = Utils.findRequiredViewAsType(source, 2131362398, "field 'll_no_view'", LinearLayout.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, 2131362673, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
    }
}
