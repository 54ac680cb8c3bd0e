/*
 * Connects the case-search screen's layout to its fields. The constructor first lets the base
 * binding attach the shared views. It then looks up nine views by id and stores each one, cast to
 * its expected type, in the activity's fields.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class CaseIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Utils.findRequiredViewAsType fails immediately if an id is missing from the layout or has
     * another widget type. Because of this, the activity's fields are never left null after
     * binding.
     */
    public CaseIndexActivity_ViewBinding(CaseIndexActivity target, View source) {
        super(target, source);

        target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
        target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
        target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
        target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
        target.tv_see = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tv_see'", TextView.class);
        target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    }
}
