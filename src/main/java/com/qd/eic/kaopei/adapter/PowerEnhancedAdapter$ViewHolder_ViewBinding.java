/*
 * Fills the five annotated fields of PowerEnhancedAdapter$ViewHolder, which are tv_title, tv_info,
 * tv_num, iv_icon and the nested rv_tag RecyclerView, by looking up each id under the source view.
 * Each lookup casts the view to the field's type, and it throws if the id is missing or the view
 * has another type, which leaves the later fields unset.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class PowerEnhancedAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PowerEnhancedAdapter$ViewHolder_ViewBinding(PowerEnhancedAdapter$ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
