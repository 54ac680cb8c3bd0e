/*
 * Assigns BookContentActivity's four @BindView fields from the inflated layout with ButterKnife's
 * Utils, casting each view to its field's type. Each id must exist in the layout, or the lookup
 * throws with the quoted field name in its message. The fields are written directly, so they must
 * stay non-private and in this package.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class BookContentActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BookContentActivity_ViewBinding(BookContentActivity target, View source) {
        super(target, source);

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    }
}
