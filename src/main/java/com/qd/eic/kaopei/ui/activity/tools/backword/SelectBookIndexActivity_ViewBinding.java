/*
 * Fills SelectBookIndexActivity's button and list fields by view id after the BaseActivity binding
 * runs on the same target and source, throwing if either view is absent.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class SelectBookIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SelectBookIndexActivity_ViewBinding(SelectBookIndexActivity target, View source) {
    super(target, source);

    target.tv_btn = Utils.findRequiredViewAsType(source,2131362860,"field 'tv_btn'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source,2131362560,"field 'recycler_view'", RecyclerView.class);
  }
}
