/*
 * Finds each view of the DetailsInfoActivity layout by id inside the given source view and stores
 * it in the matching field of the activity. ButterKnife's findRequiredViewAsType throws if a view
 * with that id is missing or has a different type, and the quoted field name is used in that
 * error. The binding has to be created after the layout exists and before the activity reads any
 * of these fields.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class DetailsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup is independent, so the order of the assignments does not matter, but all sixteen
   * ids must be present in the inflated layout or construction stops at the first missing one.
   */
  public DetailsInfoActivity_ViewBinding(DetailsInfoActivity target, View source) {
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);

    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);

    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);

    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);

    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);

    // The three inputs are bound as EditText rather than TextView, so code reading them through
    // these fields gets editable text.
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);

    target.et_bk_time = Utils.findRequiredViewAsType(source, R.id.et_bk_time, "field 'et_bk_time'", EditText.class);

    target.et_bk_score = Utils.findRequiredViewAsType(source, R.id.et_bk_score, "field 'et_bk_score'", EditText.class);

    target.tv_adu = Utils.findRequiredViewAsType(source, R.id.tv_adu, "field 'tv_adu'", TextView.class);

    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);

    target.tv_exam_size = Utils.findRequiredViewAsType(source, R.id.tv_exam_size, "field 'tv_exam_size'", TextView.class);

    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);

    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);

    // The list is bound as a RecyclerView, and ll_1 as a LinearLayout, so the layout must declare
    // those exact widget types (or subclasses) for these ids.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);

    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
  }

  /**
   * Nothing is cleared here, so the activity's fields keep pointing at their views after unbind is
   * called.
   */
  @Override
  public void unbind() {
  }
}
