/*
 * Binds the views for SLoginPhoneActivity: after the base binding runs, each of the six annotated
 * views is looked up in source by id and assigned to its field.
 */
package com.qd.eic.kaopei.ui.activity.sami.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class SLoginPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SLoginPhoneActivity_ViewBinding(SLoginPhoneActivity target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in the message, so a layout that drops one of these ids fails when the
        // screen binds.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    }
}
