/*
 * Finds MessageActivity's back icon, header title, and the title, time and content text views by
 * id in the source view and stores each in its field. Any id that is missing, or any view of the
 * wrong type, makes construction throw.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MessageActivity_ViewBinding implements Unbinder {
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);

    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  /**
   * Fields are not cleared, so they still point at their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
