/*
 * Wires LocalFragment's view fields to views found by id in the given root view. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which fails when the id is absent or the view has a
 * different type; the quoted field text is only used in that failure message. After this
 * constructor returns, every @BindView field in LocalFragment refers to a view, so q and k can use
 * them.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.youth.banner.Banner;

public class LocalFragment_ViewBinding implements Unbinder {
  public LocalFragment_ViewBinding(LocalFragment target, View source) {
    target.iv_back=Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.banner=Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner_teacher=Utils.findRequiredViewAsType(source, R.id.banner_teacher, "field 'banner_teacher'", Banner.class);
    target.rv_tools=Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
    target.rv_free=Utils.findRequiredViewAsType(source, R.id.rv_free, "field 'rv_free'", RecyclerView.class);
    target.rv_product=Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_serve_list=Utils.findRequiredViewAsType(source, R.id.rv_serve_list, "field 'rv_serve_list'", RecyclerView.class);
    target.tv_local_name=Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tv_local_name'", TextView.class);
    target.tv_teacher=Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_header_title=Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_idea_title=Utils.findRequiredViewAsType(source, R.id.tv_idea_title, "field 'tv_idea_title'", TextView.class);
    target.tv_idea_info=Utils.findRequiredViewAsType(source, R.id.tv_idea_info, "field 'tv_idea_info'", TextView.class);
    target.tv_product_more=Utils.findRequiredViewAsType(source, R.id.tv_product_more, "field 'tv_product_more'", TextView.class);
    target.tv_teacher_more=Utils.findRequiredViewAsType(source, R.id.tv_teacher_more, "field 'tv_teacher_more'", TextView.class);
    target.ll_1=Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_right=Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ll_teacher=Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.rl_2=Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    target.rl_3=Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    target.iv_icon_free=Utils.findRequiredViewAsType(source, R.id.iv_icon_free, "field 'iv_icon_free'", ImageView.class);
  }

  /**
   * Leaves the fragment's view fields as they are; nothing is cleared or released here.
   */
  @Override
  public void unbind() {
  }
}
