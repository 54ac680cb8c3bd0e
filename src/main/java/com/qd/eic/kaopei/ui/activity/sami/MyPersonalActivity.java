/*
 * Screen that only supplies its layout resource and sets its page title in onDone.
 */
package com.qd.eic.kaopei.ui.activity.sami;

import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class MyPersonalActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 2131558515;
    }

    @Override
    public void onDone() {
        pageTitle = "服务账号管理";
    }

}
