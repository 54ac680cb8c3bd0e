/*
 * Binds nine views of the major index screen to fields of MajorIndexActivity: three
 * RelativeLayouts, an EditText and five TextViews. The base binding runs first, then each field is
 * looked up by its resource ID inside the given root view.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MajorIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Each lookup throws if the layout lacks the ID or the view has another type, so the layout
     * must contain all nine views before this constructor runs.
     */
    public MajorIndexActivity_ViewBinding(MajorIndexActivity majorIndexActivity, View view) {
        super(majorIndexActivity, view);
        majorIndexActivity.rl_1 = Utils.findRequiredViewAsType(view, 2131362575, "field 'rl_1'", RelativeLayout.class);
        majorIndexActivity.rl_2 = Utils.findRequiredViewAsType(view, 2131362576, "field 'rl_2'", RelativeLayout.class);
        majorIndexActivity.rl_3 = Utils.findRequiredViewAsType(view, 2131362577, "field 'rl_3'", RelativeLayout.class);
        majorIndexActivity.et_text = Utils.findRequiredViewAsType(view, 2131362060, "field 'et_text'", EditText.class);
        majorIndexActivity.tv_see = Utils.findRequiredViewAsType(view, 2131363103, "field 'tv_see'", TextView.class);
        majorIndexActivity.tv_go = Utils.findRequiredViewAsType(view, 2131362945, "field 'tv_go'", TextView.class);
        majorIndexActivity.tv_1 = Utils.findRequiredViewAsType(view, 2131362831, "field 'tv_1'", TextView.class);
        majorIndexActivity.tv_2 = Utils.findRequiredViewAsType(view, 2131362832, "field 'tv_2'", TextView.class);
        majorIndexActivity.tv_3 = Utils.findRequiredViewAsType(view, 2131362835, "field 'tv_3'", TextView.class);
    }
}
