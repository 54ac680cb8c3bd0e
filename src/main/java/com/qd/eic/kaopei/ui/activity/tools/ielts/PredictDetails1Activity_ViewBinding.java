/*
 * Binds PredictDetails1Activity's eleven view fields. After the base binding runs, each field is
 * looked up in source by its resource id and cast to its declared view type.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class PredictDetails1Activity_ViewBinding extends BaseActivity_ViewBinding {

  /**
   * source is the view tree that is searched. Every lookup is required, so a missing id or a view
   * of the wrong type stops binding with an exception that names the field.
   */
  public PredictDetails1Activity_ViewBinding(PredictDetails1Activity target, View source) {
    super(target, source);

    // The quoted text only labels the field in that exception. The lookups do not depend on one
    // another, so their order does not matter.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_answer_intro = Utils.findRequiredViewAsType(source, R.id.tv_answer_intro, "field 'tv_answer_intro'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_btn_1 = Utils.findRequiredViewAsType(source, R.id.tv_btn_1, "field 'tv_btn_1'", TextView.class);
    target.tv_btn_2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_2, "field 'tv_btn_2'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    // Bound as an ImageView because toggleTips sets its image resource and showTabs changes its
    // visibility.
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
  }
}
