/*
 * Binds BaseActivity's header views. The title is optional and stays null when missing, while a
 * missing back button throws. ClassSearchActivity_ViewBinding calls this constructor first through
 * super.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        target.tv_header_title = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
