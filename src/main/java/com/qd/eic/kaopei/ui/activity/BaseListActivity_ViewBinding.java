/*
 * Binds BaseListActivity's four view fields. The header title, back button and recycler view are
 * required, so a missing id or wrong type throws. no_view is optional and stays null when the
 * layout lacks it.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.NoDataView;

public class BaseListActivity_ViewBinding implements Unbinder {
    /**
     * Does not extend BaseActivity_ViewBinding, in line with BaseListActivity extending e_2
     * instead of BaseActivity, so it binds the header views itself.
     */
    public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.no_view = Utils.findOptionalViewAsType(source, R.id.no_view, "field 'no_view'", NoDataView.class);
    }

    @Override
    public void unbind() {
    }
}
