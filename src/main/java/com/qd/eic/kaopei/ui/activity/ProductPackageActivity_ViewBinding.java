/*
 * Copies the layout's views into the fields of ProductPackageActivity. The constructor takes the
 * activity and a root view, looks up each view id under that root, checks it against its declared
 * widget type, and stores it in the field of the same name. Those fields have no access modifier,
 * so this class must stay in the activity's package to assign them. The 30 assignments match the
 * activity's annotated fields one for one. Adding, renaming or retyping a bound view therefore
 * means changing the matching line here with the same id and class.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

/**
 * Implements Unbinder, so it can be held and later released through that interface.
 */
public class ProductPackageActivity_ViewBinding implements Unbinder {

    /**
     * Every lookup uses the required-view helper, so an id missing from the layout stops binding
     * with an error. The binding does not pass over that field and leave it null.
     */
    public ProductPackageActivity_ViewBinding(ProductPackageActivity target, View source) {
        // The quoted field description is used only to name the field in the error message when
        // the view is missing or has the wrong type.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_more_down = Utils.findRequiredViewAsType(source, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.ll_product_4 = Utils.findRequiredViewAsType(source, R.id.ll_product_4, "field 'll_product_4'", LinearLayout.class);
        target.ll_product_5 = Utils.findRequiredViewAsType(source, R.id.ll_product_5, "field 'll_product_5'", LinearLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_tools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rv_select = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rv_select'", RecyclerView.class);
        // rl_bottom is looked up as a RelativeLayout. Its layout element must be a RelativeLayout
        // or a subclass for the type check to pass.
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_size = Utils.findRequiredViewAsType(source, R.id.tv_user_size, "field 'tv_user_size'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.tv_re_select = Utils.findRequiredViewAsType(source, R.id.tv_re_select, "field 'tv_re_select'", TextView.class);
        target.tv_more_down = Utils.findRequiredViewAsType(source, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
        target.tv_select_1 = Utils.findRequiredViewAsType(source, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
        target.tv_select_2 = Utils.findRequiredViewAsType(source, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
        target.tv_select_3 = Utils.findRequiredViewAsType(source, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
        target.tv_select_4 = Utils.findRequiredViewAsType(source, R.id.tv_select_4, "field 'tv_select_4'", TextView.class);
        target.tv_select_5 = Utils.findRequiredViewAsType(source, R.id.tv_select_5, "field 'tv_select_5'", TextView.class);
    }

    /**
     * The body is empty, so the activity's view fields stay assigned after unbinding.
     */
    @Override
    public void unbind() {
    }

}
