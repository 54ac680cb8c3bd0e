/*
 * Binds MyToePracticeActivity's month tab strip and record list, both RecyclerViews, by id.
 * Utils.findRequiredViewAsType throws IllegalStateException if either id is missing or has another
 * type.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyToePracticeActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MyToePracticeActivity_ViewBinding(MyToePracticeActivity target, View source) {
        super(target, source);

        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
