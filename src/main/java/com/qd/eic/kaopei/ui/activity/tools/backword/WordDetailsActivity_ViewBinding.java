/*
 * Binds WordDetailsActivity's eleven view fields to views found by id in source, after the super
 * constructor runs. Each call uses ButterKnife's findRequiredViewAsType, which fails with the
 * quoted field description when a view is missing or has another type. The layout must therefore
 * contain all eleven ids, and the three RecyclerViews and two LinearLayouts are bound just like
 * the text and image views.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class WordDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

  public WordDetailsActivity_ViewBinding(WordDetailsActivity target, View source) {
    super(target, source);

    // The quoted description names the target field and appears only in the failure message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_us_phonetic = Utils.findRequiredViewAsType(source, R.id.tv_us_phonetic, "field 'tv_us_phonetic'", TextView.class);
    target.tv_paraphrase = Utils.findRequiredViewAsType(source, R.id.tv_paraphrase, "field 'tv_paraphrase'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
    target.rv_3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv_3'", RecyclerView.class);
  }
}
