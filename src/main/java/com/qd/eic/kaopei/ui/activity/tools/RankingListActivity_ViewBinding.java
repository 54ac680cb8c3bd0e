/*
 * Binds the header icon and the list view from the inflated layout into the activity's fields
 * after the base binding runs; ButterKnife's findRequiredViewAsType throws if either view is
 * absent or has another type.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class RankingListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
        super(target, source);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
