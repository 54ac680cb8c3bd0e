/*
 * Screen that only hands the shared activity_list layout to BaseActivity; its onDone hook does
 * nothing.
 */
package com.qd.eic.kaopei.ui.activity.sami.admin;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class BacklogActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void onDone() {

    }
}
