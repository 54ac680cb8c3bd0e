/*
 * Binds the search screen's five views: after the BaseActivity binding runs on the same target and
 * source, each field of SearchWordActivity is filled from source by view id, checked against the
 * given type.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class SearchWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SearchWordActivity_ViewBinding(SearchWordActivity target, View source) {
    super(target, source);

    // ButterKnife's required lookup throws, naming the field, when source holds no view with that
    // id, so every one of these views must exist in the layout.
    target.recycler_view = Utils.findRequiredViewAsType(source,2131362560,"field 'recycler_view'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source,2131362059,"field 'et_search'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source,2131362205,"field 'iv_close'", ImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source,2131363153,"field 'tv_tips'", TextView.class);
    target.rv_right = Utils.findRequiredViewAsType(source,2131362663,"field 'rv_right'", RecyclerView.class);
  }
}
