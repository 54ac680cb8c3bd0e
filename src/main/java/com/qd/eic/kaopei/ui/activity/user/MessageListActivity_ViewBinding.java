/*
 * Finds MessageListActivity's back icon, header title and message list by id in the source view
 * and assigns them to its fields, throwing if any is missing or of the wrong type.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);

    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  /**
   * Nothing is released here; the activity's fields keep their view references.
   */
  @Override
  public void unbind() {
  }
}
