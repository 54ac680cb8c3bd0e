/*
 * Binds the views of ToolsActivity by id from the source view, casting each to its field type once
 * the superclass constructor has run.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ToolsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ToolsActivity_ViewBinding(ToolsActivity target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if an id is missing or its view has another type; the quoted
    // field name is used in that error message.
    target.rv_common = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rv_common'", RecyclerView.class);
    target.rv_tools_1 = Utils.findRequiredViewAsType(source, R.id.rv_tools_1, "field 'rv_tools_1'", RecyclerView.class);
    target.rv_tools_2 = Utils.findRequiredViewAsType(source, R.id.rv_tools_2, "field 'rv_tools_2'", RecyclerView.class);
    target.rv_tools_3 = Utils.findRequiredViewAsType(source, R.id.rv_tools_3, "field 'rv_tools_3'", RecyclerView.class);
    target.rv_tools_5 = Utils.findRequiredViewAsType(source, R.id.rv_tools_5, "field 'rv_tools_5'", RecyclerView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
  }
}
