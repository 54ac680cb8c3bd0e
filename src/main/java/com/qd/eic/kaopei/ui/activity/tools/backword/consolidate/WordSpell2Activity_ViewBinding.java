/*
 * Looks up each view field of WordSpell2Activity by its id in the given source view, right after
 * the base binding runs. Utils.findRequiredViewAsType throws, naming the field, if the view is
 * missing or is not of the expected type.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class WordSpell2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Every field assigned here must exist in the layout and match its declared view type, or
   * construction fails.
   */
  public WordSpell2Activity_ViewBinding(WordSpell2Activity target, View source) {
    super(target, source);

    // Assignment order follows the field declarations in WordSpell2Activity, so a new @BindView
    // field needs a matching line here.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.tv_combo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tv_combo'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_combo = Utils.findRequiredViewAsType(source, R.id.iv_combo, "field 'iv_combo'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ll_right_1 = Utils.findRequiredViewAsType(source, R.id.ll_right_1, "field 'll_right_1'", LinearLayout.class);
    target.ll_succ = Utils.findRequiredViewAsType(source, R.id.ll_succ, "field 'll_succ'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }
}
