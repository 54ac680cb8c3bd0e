/*
 * Sets the title of the "more management" screen and binds the rl_logoff row. No click handling is
 * attached to that row here, and k only calls the base implementation.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class MoreManagementActivity extends BaseActivity {

    @BindView(R.id.rl_logoff)
    RelativeLayout rl_logoff;

    @Override
    public void onDone() {
        pageTitle = "更多管理";
    }

    @Override
    public void k() {
        super.k();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_management;
    }
}
