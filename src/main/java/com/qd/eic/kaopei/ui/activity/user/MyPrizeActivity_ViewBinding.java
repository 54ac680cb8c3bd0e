/*
 * Assigns the four @BindView fields of MyPrizeActivity from the inflated layout, after the base
 * binding has run. Each one is required: a missing id or a wrong view class fails while binding.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.NoDataView;

public class MyPrizeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The quoted field names appear in the error if a lookup fails, and the NoDataView lookup
     * means no_view's own children come from that custom view.
     */
    public MyPrizeActivity_ViewBinding(MyPrizeActivity target, View source) {
        super(target, source);

        target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", NoDataView.class);
        target.ll_new = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'll_new'", LinearLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }
}
