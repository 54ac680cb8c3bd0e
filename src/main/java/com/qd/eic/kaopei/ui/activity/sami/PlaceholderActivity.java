/*
 * Screen that supplies a layout resource and does nothing in onDone.
 */
package com.qd.eic.kaopei.ui.activity.sami;

import com.qd.eic.kaopei.ui.activity.BaseActivity;

public class PlaceholderActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return 2131558446;
    }

    @Override
    public void onDone() {



    }
}
