/*
 * Binds Jian17Fragment's skill tab grid and subject strip, after the base binding of banner,
 * recycler_view and scroll.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class Jian17Fragment_ViewBinding extends BaseFragment_ViewBinding {
    public Jian17Fragment_ViewBinding(Jian17Fragment target, View source) {
        super(target, source);
        target.rv_look_tab =  Utils.findRequiredViewAsType(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
        // Both lookups are required, so fragment_jian17 must contain both ids.
        target.rv_look_tab_1 = Utils.findRequiredViewAsType(source, R.id.rv_look_tab_1, "field 'rv_look_tab_1'", RecyclerView.class);
    }
}
