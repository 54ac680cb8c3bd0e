/*
 * Binds BrotherAnswerFragment's three fields after the parent binding has handled the fields that
 * BaseFragment declares.
 */
package com.qd.eic.kaopei.ui.fragment.answer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.fragment.look.BaseFragment_ViewBinding;

public class BrotherAnswerFragment_ViewBinding extends BaseFragment_ViewBinding {

    public BrotherAnswerFragment_ViewBinding(BrotherAnswerFragment brotherAnswerFragment, View view) {
        // The parent binding runs first, so a lookup failure there stops the constructor before
        // any of these three fields is assigned.
        super(brotherAnswerFragment, view);

        brotherAnswerFragment.rv_tab_1 = Utils.findRequiredViewAsType(view, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        brotherAnswerFragment.rv_tab_2 = Utils.findRequiredViewAsType(view, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        brotherAnswerFragment.ll_tab = Utils.findRequiredViewAsType(view, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    }
}
