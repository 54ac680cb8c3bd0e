/*
 * Binds each @BindView field of CreateResultActivity, the tv_* texts and the goods RecyclerView,
 * to its view inside the inflated source view.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class CreateResultActivity_ViewBinding extends BaseActivity_ViewBinding {

    public CreateResultActivity_ViewBinding(CreateResultActivity target, View source) {
        super(target, source);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price_title = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_my_price_title = Utils.findRequiredViewAsType(source, R.id.tv_my_price_title, "field 'tv_my_price_title'", TextView.class);
        target.tv_my_price = Utils.findRequiredViewAsType(source, R.id.tv_my_price, "field 'tv_my_price'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_go_order = Utils.findRequiredViewAsType(source, R.id.tv_go_order, "field 'tv_go_order'", TextView.class);
        target.tv_go_mall = Utils.findRequiredViewAsType(source, R.id.tv_go_mall, "field 'tv_go_mall'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
