/*
 * Attaches the five views that ReportDetailsActivity marks with @BindView, after the base
 * binding's super call has bound the shared ones. Each lookup uses ButterKnife's required-view
 * helper, which throws an error naming the field if the inflated layout lacks that id or the view
 * has another type.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ReportDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {


    public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target, View source) {
        super(target, source);

        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        target.ll_before = Utils.findRequiredViewAsType(source, R.id.ll_before, "field 'll_before'", LinearLayout.class);
        target.ll_after = Utils.findRequiredViewAsType(source, R.id.ll_after, "field 'll_after'", LinearLayout.class);
        target.ll_catalogue = Utils.findRequiredViewAsType(source, R.id.ll_catalogue, "field 'll_catalogue'", LinearLayout.class);

    }
}
