/*
 * Returns the same activity_list layout as BacklogActivity and leaves the onDone hook empty.
 */
package com.qd.eic.kaopei.ui.activity.sami.admin;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class BacklogSaActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void onDone() {

    }
}
