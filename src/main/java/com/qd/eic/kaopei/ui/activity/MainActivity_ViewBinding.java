/*
 * Assigns MainActivity's tab host from the source view by id; Butter Knife fails if that view is
 * missing or is not a TabHost. unbind releases nothing.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.TabHost;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'mTabHost'", TabHost.class);
    }

    @Override
    public void unbind() {
    }
}
