/*
 * Binds each view field of WordSpellActivity to its view in the inflated layout. The superclass
 * binding runs first for the fields BaseActivity declares, and then every view this activity uses
 * in its click handlers and showCurrentWord is looked up by id. The activity's own fields are
 * therefore filled before any of its methods read them.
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

public class WordSpellActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Each lookup is required: if an id is absent from the layout, or the view there has a different
   * type, ButterKnife throws an exception naming the field from the description string.
   */
  public WordSpellActivity_ViewBinding(WordSpellActivity target, View source) {
    super(target, source);

    target.progress = Utils
        .findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_index = Utils
        .findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_get_code = Utils
        .findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.tv_combo = Utils
        .findRequiredViewAsType(source, R.id.tv_combo, "field 'tv_combo'", TextView.class);
    target.tv_next = Utils
        .findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_title = Utils
        .findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_f = Utils
        .findRequiredViewAsType(source, R.id.tv_f, "field 'tv_f'", TextView.class);
    target.tv_l = Utils
        .findRequiredViewAsType(source, R.id.tv_l, "field 'tv_l'", TextView.class);
    target.iv_collection = Utils
        .findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.iv_audio = Utils
        .findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.iv_del = Utils
        .findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_combo = Utils
        .findRequiredViewAsType(source, R.id.iv_combo, "field 'iv_combo'", ImageView.class);
    target.iv_icon = Utils
        .findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.ll_left = Utils
        .findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_right = Utils
        .findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ll_right_1 = Utils
        .findRequiredViewAsType(source, R.id.ll_right_1, "field 'll_right_1'", LinearLayout.class);
    target.ll_succ = Utils
        .findRequiredViewAsType(source, R.id.ll_succ, "field 'll_succ'", LinearLayout.class);
    target.et_code = Utils
        .findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
  }
}
