/*
 * Binds HotFragment's tab grid, section containers, "more" links and five course grids, after the
 * base binding.
 */
package com.qd.eic.kaopei.ui.fragment.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HotFragment_ViewBinding extends BaseFragment_ViewBinding {
    public HotFragment_ViewBinding(HotFragment target, View source) {
        // The base constructor runs first and binds banner, recycler_view and scroll.
        super(target, source);
        // Every lookup below is required, so the fragment_hot layout must contain each of these
        // ids or binding throws.
        target.rv_look_tab =  Utils.findRequiredViewAsType(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);

        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_1_1 = Utils.findRequiredViewAsType(source, R.id.ll_1_1, "field 'll_1_1'", LinearLayout.class);
        target.ll_1_2 = Utils.findRequiredViewAsType(source, R.id.ll_1_2, "field 'll_1_2'", LinearLayout.class);
        target.ll_2_1 = Utils.findRequiredViewAsType(source, R.id.ll_2_1, "field 'll_2_1'", LinearLayout.class);
        target.ll_2_2 = Utils.findRequiredViewAsType(source, R.id.ll_2_2, "field 'll_2_2'", LinearLayout.class);
        target.ll_2_3 = Utils.findRequiredViewAsType(source, R.id.ll_2_3, "field 'll_2_3'", LinearLayout.class);

        target.tv_more_1 = Utils.findRequiredViewAsType(source, R.id.tv_more_1, "field 'tv_more_1'", TextView.class);
        target.tv_more_2 = Utils.findRequiredViewAsType(source, R.id.tv_more_2, "field 'tv_more_2'", TextView.class);
        target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
        target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
        target.rv_3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv_3'", RecyclerView.class);
        target.rv_4 = Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'rv_4'", RecyclerView.class);
        target.rv_5 = Utils.findRequiredViewAsType(source, R.id.rv_5, "field 'rv_5'", RecyclerView.class);
    }
}
