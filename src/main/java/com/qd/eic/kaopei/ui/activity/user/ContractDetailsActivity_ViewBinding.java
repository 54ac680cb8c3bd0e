/*
 * Binds the two views of ContractDetailsActivity after the base binding has run: tv_title and
 * web_view are looked up by id in source and cast, and findRequiredViewAsType fails with an error
 * naming the quoted field if a view is missing or has another type.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ContractDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target, View source) {
        super(target, source);

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    }
}
