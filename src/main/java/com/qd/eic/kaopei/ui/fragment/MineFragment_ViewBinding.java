/*
 * Connects the fragment's view fields to views found inside a given root view, using ButterKnife's
 * required-view lookup. The constructor does all the work in one pass. Each lookup searches the
 * root by resource id, casts the result to the field's declared type and assigns it straight into
 * the fragment's field. So those fields must not be private, and the layout must contain every id.
 * Nothing is stored in this class, and unbind() leaves every assigned field as it is.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Lookups run in the order written. findRequiredViewAsType throws IllegalStateException when
     * an id is absent or the view has another type, and the message names the field from its
     * description string. A failure at, say, rv_tools_3 leaves tv_login, rv_tools_1 and rv_tools_2
     * already set and every later field unassigned.
     */
    public MineFragment_ViewBinding(MineFragment mineFragment, View view) {
        mineFragment.tv_login = Utils.findRequiredViewAsType(view, R.id.tv_login, "field 'tv_login'", TextView.class);
        // The five rv_tools_N lists, plus the student and employee lists below, are all bound as
        // RecyclerView. If the layout changes any of them to another view class, binding fails
        // here rather than where the list is used.
        mineFragment.rv_tools_1 = Utils.findRequiredViewAsType(view, R.id.rv_tools_1, "field 'rv_tools_1'", RecyclerView.class);
        mineFragment.rv_tools_2 = Utils.findRequiredViewAsType(view, R.id.rv_tools_2, "field 'rv_tools_2'", RecyclerView.class);
        mineFragment.rv_tools_3 = Utils.findRequiredViewAsType(view, R.id.rv_tools_3, "field 'rv_tools_3'", RecyclerView.class);
        mineFragment.rv_tools_4 = Utils.findRequiredViewAsType(view, R.id.rv_tools_4, "field 'rv_tools_4'", RecyclerView.class);
        mineFragment.rv_tools_5 = Utils.findRequiredViewAsType(view, R.id.rv_tools_5, "field 'rv_tools_5'", RecyclerView.class);
        mineFragment.rv_tools_student = Utils.findRequiredViewAsType(view, R.id.rv_tools_student, "field 'rv_tools_student'", RecyclerView.class);
        mineFragment.rv_tools_employee = Utils.findRequiredViewAsType(view, R.id.rv_tools_employee, "field 'rv_tools_employee'", RecyclerView.class);
        // The class is checked at runtime, so a view under this id that is neither a LinearLayout
        // nor a subclass of one is rejected rather than cast.
        mineFragment.ll_about = Utils.findRequiredViewAsType(view, R.id.ll_about, "field 'll_about'", LinearLayout.class);
        mineFragment.ll_login_succ = Utils.findRequiredViewAsType(view, R.id.ll_login_succ, "field 'll_login_succ'", LinearLayout.class);
        mineFragment.ll_login_out = Utils.findRequiredViewAsType(view, R.id.ll_login_out, "field 'll_login_out'", LinearLayout.class);
        mineFragment.ll_register_out = Utils.findRequiredViewAsType(view, R.id.ll_register_out, "field 'll_register_out'", LinearLayout.class);
        mineFragment.ll_login = Utils.findRequiredViewAsType(view, R.id.ll_login, "field 'll_login'", LinearLayout.class);
        mineFragment.ll_staff = Utils.findRequiredViewAsType(view, R.id.ll_staff, "field 'll_staff'", LinearLayout.class);
        mineFragment.ll_service = Utils.findRequiredViewAsType(view, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        mineFragment.iv_head = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        mineFragment.iv_head_tips = Utils.findRequiredViewAsType(view, R.id.iv_head_tips, "field 'iv_head_tips'", ImageView.class);
        mineFragment.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        mineFragment.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        mineFragment.tv_intro = Utils.findRequiredViewAsType(view, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        mineFragment.tv_edit_info = Utils.findRequiredViewAsType(view, R.id.tv_edit_info, "field 'tv_edit_info'", TextView.class);
        mineFragment.tv_phone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        mineFragment.tv_phone_2 = Utils.findRequiredViewAsType(view, R.id.tv_phone_2, "field 'tv_phone_2'", TextView.class);
        // iv_message and iv_service are ImageView, while tv_message_size beside them is a
        // TextView. Each field's declared type in the fragment must match the class passed here,
        // or the generic assignment will not compile.
        mineFragment.iv_message = Utils.findRequiredViewAsType(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
        mineFragment.iv_service = Utils.findRequiredViewAsType(view, R.id.iv_service, "field 'iv_service'", ImageView.class);
        mineFragment.tv_message_size = Utils.findRequiredViewAsType(view, R.id.tv_message_size, "field 'tv_message_size'", TextView.class);
        mineFragment.ll_shop = Utils.findRequiredViewAsType(view, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        mineFragment.tv_integral = Utils.findRequiredViewAsType(view, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        mineFragment.tv_to_integral = Utils.findRequiredViewAsType(view, R.id.tv_to_integral, "field 'tv_to_integral'", TextView.class);
        mineFragment.tv_to_integral2 = Utils.findRequiredViewAsType(view, R.id.tv_to_integral2, "field 'tv_to_integral2'", TextView.class);
        mineFragment.ll_my_staff_record = Utils.findRequiredViewAsType(view, R.id.ll_my_staff_record, "field 'll_my_staff_record'", LinearLayout.class);
        mineFragment.ll_staff_icon = Utils.findRequiredViewAsType(view, R.id.ll_staff_icon, "field 'll_staff_icon'", LinearLayout.class);
        mineFragment.ll_share = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        mineFragment.ll_my_integral_normal = Utils.findRequiredViewAsType(view, R.id.ll_my_integral_normal, "field 'll_my_integral_normal'", LinearLayout.class);
        mineFragment.ll_my_integral = Utils.findRequiredViewAsType(view, R.id.ll_my_integral, "field 'll_my_integral'", LinearLayout.class);
        mineFragment.ll_employee = Utils.findRequiredViewAsType(view, R.id.ll_employee, "field 'll_employee'", LinearLayout.class);
        mineFragment.ll_student = Utils.findRequiredViewAsType(view, R.id.ll_student, "field 'll_student'", LinearLayout.class);
        mineFragment.ll_about_1 = Utils.findRequiredViewAsType(view, R.id.ll_about_1, "field 'll_about_1'", LinearLayout.class);
    }

    /**
     * Clears nothing: the fragment's bound fields keep pointing at the same views after this
     * returns, and calling it again has no further effect.
     */
    @Override
    public void unbind() {
    }
}
