/*
 * Binds the ten view fields of MyClockDetailsActivity to views in its layout after the base
 * binding runs. Each lookup fails with an IllegalStateException naming the field if its id is
 * missing or the view has the wrong type.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyClockDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyClockDetailsActivity_ViewBinding(MyClockDetailsActivity target, View source) {
        super(target, source);
        // Every id here matches the one in the activity's @BindView annotation, so changing an id
        // means changing both places.
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, 2131363118, "field 'tv_size'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, 2131362860, "field 'tv_btn'", TextView.class);
        target.tv_size_all = Utils.findRequiredViewAsType(source, 2131363123, "field 'tv_size_all'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, 2131362923, "field 'tv_description'", TextView.class);
        target.tv_intro = Utils.findRequiredViewAsType(source, 2131362978, "field 'tv_intro'", TextView.class);
        target.tv_size_wn = Utils.findRequiredViewAsType(source, 2131363124, "field 'tv_size_wn'", TextView.class);
        target.tv_title_r = Utils.findRequiredViewAsType(source, 2131363167, "field 'tv_title_r'", TextView.class);
        target.iv_icon_1 = Utils.findRequiredViewAsType(source, 2131362221, "field 'iv_icon_1'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
    }
}
