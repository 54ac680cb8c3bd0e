/*
 * Fills the activity's list and its three button rows from the inflated layout after the base
 * binding runs. ButterKnife's findRequiredViewAsType throws when an id is missing or the view has
 * another type. All four views must therefore be in the layout, including ll_collection, which the
 * activity hides.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ReviewDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ReviewDetailsActivity_ViewBinding(ReviewDetailsActivity target, View source) {
        super(target, source);

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.ll_down = Utils.findRequiredViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.ll_collection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
    }
}
