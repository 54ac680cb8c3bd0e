/*
 * Binds LXVideoFragment's two RecyclerView fields by resource id after the parent binding has done
 * its own lookups.
 */
package com.qd.eic.kaopei.ui.fragment.answer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.fragment.look.BaseFragment_ViewBinding;

public class LXVideoFragment_ViewBinding extends BaseFragment_ViewBinding {

    public LXVideoFragment_ViewBinding(LXVideoFragment lXVideoFragment, View view) {
        super(lXVideoFragment, view);

        // rv_tab_1 shares its resource id with BrotherAnswerFragment's field, but each lookup
        // searches only the root view passed in.
        lXVideoFragment.rv_tab_1 = Utils.findRequiredViewAsType(view, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        lXVideoFragment.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
