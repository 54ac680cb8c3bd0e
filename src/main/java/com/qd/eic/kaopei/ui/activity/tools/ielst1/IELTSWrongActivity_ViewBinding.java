/*
 * Binds tv_btn and recycler_view into the list screen's package-private fields after the base
 * binding; findRequiredViewAsType throws if either is missing or has another type, so both ids
 * must exist in the layout.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielst1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class IELTSWrongActivity_ViewBinding extends BaseActivity_ViewBinding {
    public IELTSWrongActivity_ViewBinding(IELTSWrongActivity target, View source) {
        super(target, source);

        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
