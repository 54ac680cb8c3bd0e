/*
 * Binds the views for ArrangementActivity: after the base binding runs, each of the six annotated
 * views is looked up in source by id and assigned to the matching field.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ArrangementActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ArrangementActivity_ViewBinding(ArrangementActivity target, View source) {
        super(target, source);

        // Each lookup throws if its id is missing from the layout or the view is not a TextView,
        // and the message names the field being bound.
        target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
        target.tv_curricula_name = Utils.findRequiredViewAsType(source, R.id.tv_curricula_name, "field 'tv_curricula_name'", TextView.class);
        target.tv_display_datetime = Utils.findRequiredViewAsType(source, R.id.tv_display_datetime, "field 'tv_display_datetime'", TextView.class);
        target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }
}
