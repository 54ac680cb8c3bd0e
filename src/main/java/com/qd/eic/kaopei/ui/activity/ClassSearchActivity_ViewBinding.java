/*
 * Binds ClassSearchActivity's views. The super call first binds the header title and back button
 * from BaseActivity. The tab list, result list, search box and search button are then looked up as
 * required views, so each id must exist in the layout with the matching type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ClassSearchActivity_ViewBinding extends BaseActivity_ViewBinding {

    public ClassSearchActivity_ViewBinding(ClassSearchActivity target, View source) {
        super(target, source);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    }
}
