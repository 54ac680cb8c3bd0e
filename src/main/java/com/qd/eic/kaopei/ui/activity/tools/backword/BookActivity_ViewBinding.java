/*
 * Wires BookActivity's three @BindView fields to views in the inflated layout through
 * ButterKnife's Utils, casting each view to its field's type. The fields are assigned directly, so
 * they must stay non-private and in this package. Each lookup throws if the layout lacks the id,
 * and the message names the quoted field.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class BookActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BookActivity_ViewBinding(BookActivity target, View source) {
        super(target, source);

        target.rl_no_view = Utils.findRequiredViewAsType(source, R.id.rl_no_view, "field 'rl_no_view'", RelativeLayout.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
