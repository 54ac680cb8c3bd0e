/*
 * Binds the tab RecyclerView of Yasi9Fragment after the base class has done its own bindings.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class Yasi9Fragment_ViewBinding extends BaseFragment_ViewBinding {
    public Yasi9Fragment_ViewBinding(Yasi9Fragment target, View source) {
        super(target, source);
        // ButterKnife throws here if the layout has no rv_look_tab view of RecyclerView type.
        target.rv_look_tab = Utils.findRequiredViewAsType(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
    }
}
