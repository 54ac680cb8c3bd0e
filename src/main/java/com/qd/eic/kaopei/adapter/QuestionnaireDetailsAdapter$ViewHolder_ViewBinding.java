/*
 * Looks up the five child views of a QuestionnaireDetailsAdapter row and stores each one in the
 * matching field of the given holder, cast to that field's declared type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionnaireDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuestionnaireDetailsAdapter$ViewHolder_ViewBinding(
      QuestionnaireDetailsAdapter.ViewHolder holder, View view) {
    // Only tv_title is looked up as required, so a row view without it fails here. The other four
    // fields are left null when their view is absent, which suits row views that carry only some
    // of them.
    holder.tv_title = Utils.findRequiredViewAsType(view, 2131363155, "field 'tv_title'", TextView.class);
    holder.recycler_view = Utils.findOptionalViewAsType(
        view, 2131362560, "field 'recycler_view'", RecyclerView.class);
    holder.recycler_tab = Utils.findOptionalViewAsType(
        view, 2131362559, "field 'recycler_tab'", RecyclerView.class);
    holder.et_info = Utils.findOptionalViewAsType(view, 2131362051, "field 'et_info'", EditText.class);
    holder.ll_view = Utils.findOptionalViewAsType(view, 2131362462, "field 'll_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
