/*
 * Assigns the two views ToeflcpWrongActivity uses from the inflated layout after the base binding
 * has run; findRequiredViewAsType throws if either id is missing or has a different view type.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ToeflcpWrongActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ToeflcpWrongActivity_ViewBinding(ToeflcpWrongActivity target, View source) {
        super(target, source);

        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
