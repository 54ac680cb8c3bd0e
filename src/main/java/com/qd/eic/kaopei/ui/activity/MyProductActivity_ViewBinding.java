/*
 * Binds every @BindView field of MyProductActivity to its view in source. The constructor hands
 * target and source to BaseActivity_ViewBinding first, then looks up each field here by its id.
 * Butter Knife's Utils.findRequiredViewAsType casts each view to the field's declared type and
 * throws an exception naming the field if the view is missing or of another type. Each lookup is
 * independent, so their order does not matter. A @BindView field added to the activity also needs
 * a matching line here, or it stays null.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MyProductActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyProductActivity_ViewBinding(MyProductActivity target, View source) {
        super(target, source);

        target.tv_select_1 = Utils.findRequiredViewAsType(source, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
        target.tv_select_2 = Utils.findRequiredViewAsType(source, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
        target.tv_select_3 = Utils.findRequiredViewAsType(source, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
        target.tv_select_4 = Utils.findRequiredViewAsType(source, R.id.tv_select_4, "field 'tv_select_4'", TextView.class);
        target.tv_select_5 = Utils.findRequiredViewAsType(source, R.id.tv_select_5, "field 'tv_select_5'", TextView.class);
        target.ll_product_4 = Utils.findRequiredViewAsType(source, R.id.ll_product_4, "field 'll_product_4'", LinearLayout.class);
        target.ll_product_5 = Utils.findRequiredViewAsType(source, R.id.ll_product_5, "field 'll_product_5'", LinearLayout.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_size = Utils.findRequiredViewAsType(source, R.id.tv_user_size, "field 'tv_user_size'", TextView.class);
        target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
        target.rv_select = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rv_select'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_more_down = Utils.findRequiredViewAsType(source, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
        target.iv_more_down = Utils.findRequiredViewAsType(source, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
