/*
 * Another BaseActivity screen that reuses the activity_list layout and runs nothing in onDone.
 */
package com.qd.eic.kaopei.ui.activity.sami.admin;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class ClassDeatilsActivity extends BaseActivity{

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void onDone() {

    }
}
