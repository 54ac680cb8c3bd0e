/*
 * Butter Knife binding: after super, it looks up rv_tab and recycler_view by id in the given view
 * and assigns them to the activity. findRequiredViewAsType throws when either view is absent or of
 * another type.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class PredictDetails2TActivity_ViewBinding extends BaseActivity_ViewBinding {
    public PredictDetails2TActivity_ViewBinding(PredictDetails2TActivity activity, View view) {
        super(activity, view);
        activity.rv_tab = Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        activity.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
