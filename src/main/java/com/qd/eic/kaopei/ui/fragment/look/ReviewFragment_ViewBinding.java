/*
 * Binds ReviewFragment's rv_look_tab RecyclerView by id after the base binding has run; a missing
 * id or another view type makes findRequiredViewAsType throw.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ReviewFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ReviewFragment_ViewBinding(ReviewFragment reviewFragment, View view) {
        super(reviewFragment, view);
        reviewFragment.rv_look_tab = Utils.findRequiredViewAsType(view, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
    }
}
