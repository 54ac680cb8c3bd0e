/*
 * Binds tv_title and web_view from the inflated view after the base class binds its own views.
 * findRequiredViewAsType throws if either id is missing or the view has another type.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class TeacherDetailsNtrActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TeacherDetailsNtrActivity_ViewBinding(final TeacherDetailsNtrActivity activity, View source) {
        super(activity, source);
        activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        activity.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    }
}
