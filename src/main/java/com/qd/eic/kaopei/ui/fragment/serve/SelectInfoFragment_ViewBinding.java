/*
 * Assigns SelectInfoFragment's five view fields by id from the given view, for use by q and
 * bindStep. It implements Unbinder directly instead of extending a base binding, so no other
 * fields are assigned here.
 */
package com.qd.eic.kaopei.ui.fragment.serve;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SelectInfoFragment_ViewBinding implements Unbinder {

    public SelectInfoFragment_ViewBinding(SelectInfoFragment fragment_SelectInfo, View view) {
        fragment_SelectInfo.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        fragment_SelectInfo.tv_select_title = Utils.findRequiredViewAsType(view, R.id.tv_select_title, "field 'tv_select_title'", TextView.class);
        fragment_SelectInfo.ll_sex = Utils.findRequiredViewAsType(view, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
        fragment_SelectInfo.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        fragment_SelectInfo.recycler_view_sex = Utils.findRequiredViewAsType(view, R.id.recycler_view_sex, "field 'recycler_view_sex'", RecyclerView.class);
    }

    /**
     * Nothing is cleared here, so the fields still point to their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
