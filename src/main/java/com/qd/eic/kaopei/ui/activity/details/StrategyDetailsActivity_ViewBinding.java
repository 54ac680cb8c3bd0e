/*
 * Fills the strategy detail activity's WebView, header texts and avatar image from the inflated
 * layout after the details base binding has run. Each lookup demands the view exist with the
 * stated class and otherwise fails with an error naming the field.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class StrategyDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    public StrategyDetailsActivity_ViewBinding(StrategyDetailsActivity target, View source) {
        super(target, source);
        // populateViews writes into all seven of these views, so each must be present before an
        // article loads.
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
