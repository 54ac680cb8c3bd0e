/*
 * Fills the activity's four view fields from the inflated layout after the base binding runs. Each
 * lookup uses ButterKnife's findRequiredViewAsType, which throws when the id is absent or the view
 * has another type. The layout must therefore contain all four ids, including rv_tab.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MySelectBox;

public class ReportEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ReportEditActivity_ViewBinding(ReportEditActivity target, View source) {
        super(target, source);

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.my_select_box = Utils.findRequiredViewAsType(source, R.id.my_select_box, "field 'my_select_box'", MySelectBox.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }
}
