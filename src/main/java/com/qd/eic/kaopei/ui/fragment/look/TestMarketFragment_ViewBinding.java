/*
 * Assigns TestMarketFragment's seven view fields by id from the inflated view. setupTabs, k and
 * updateList read them. If an id is missing or the view has another type, findRequiredViewAsType
 * throws with the quoted field description.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TestMarketFragment_ViewBinding extends BaseFragment_ViewBinding {
    public TestMarketFragment_ViewBinding(TestMarketFragment testMarketFragment, View view) {
        // The base binding runs first, so the inherited fields are assigned before these seven.
        super(testMarketFragment, view);
        testMarketFragment.scroll = Utils.findRequiredViewAsType(view, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        testMarketFragment.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        testMarketFragment.tv_type_1 = Utils.findRequiredViewAsType(view, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        testMarketFragment.tv_type_2 = Utils.findRequiredViewAsType(view, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        testMarketFragment.tv_no_more = Utils.findRequiredViewAsType(view, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
        testMarketFragment.ll_type_1 = Utils.findRequiredViewAsType(view, R.id.ll_type_1, "field 'll_type_1'", LinearLayout.class);
        testMarketFragment.ll_type_2 = Utils.findRequiredViewAsType(view, R.id.ll_type_2, "field 'll_type_2'", LinearLayout.class);
    }
}
