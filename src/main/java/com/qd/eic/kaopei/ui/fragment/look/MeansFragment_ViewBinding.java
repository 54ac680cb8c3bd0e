/*
 * Runs the base binding for the inherited views, then binds the required tab RecyclerView, which
 * fails naming the field if the id is missing.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MeansFragment_ViewBinding extends BaseFragment_ViewBinding {
    public MeansFragment_ViewBinding(MeansFragment meansFragment, View view) {
        super(meansFragment, view);
        meansFragment.rv_look_tab = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
    }
}
