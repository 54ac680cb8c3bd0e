/*
 * Binds the seven views declared in SearchActivity to the inflated layout by resource id, after
 * the base binding has filled the inherited fields. findRequiredViewAsType throws an exception
 * naming the field when a view is absent or of another type, so the layout and these fields must
 * stay in step.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.tools.BaseSelectListActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseSelectListActivity_ViewBinding {
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        // Runs first, so the base-class views are bound before this class's own.
        super(target, source);

        target.tv_delete_history = Utils.findRequiredViewAsType(source, R.id.tv_delete_history, "field 'tv_delete_history'", TextView.class);
        target.tv_no_view_title = Utils.findRequiredViewAsType(source, R.id.tv_no_view_title, "field 'tv_no_view_title'", TextView.class);
        target.recycler_key = Utils.findRequiredViewAsType(source, R.id.recycler_key, "field 'recycler_key'", RecyclerView.class);
        target.recycler_hot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recycler_hot'", RecyclerView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        target.ll_search_result = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
    }
}
