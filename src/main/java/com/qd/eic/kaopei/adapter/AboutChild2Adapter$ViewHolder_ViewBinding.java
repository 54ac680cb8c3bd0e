/*
 * Looks up tv_title by id in the given view and stores it in an AboutChild2Adapter$ViewHolder. The
 * lookup throws when the view is absent.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class AboutChild2Adapter$ViewHolder_ViewBinding implements Unbinder {
  public AboutChild2Adapter$ViewHolder_ViewBinding(AboutChild2Adapter$ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
