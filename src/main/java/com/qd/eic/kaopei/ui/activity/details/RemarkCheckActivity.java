/*
 * Shows one fixed image under a fixed page title: onDone sets pageTitle and passes iv_icon with
 * one fixed image address to the image call.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.widget.ImageView;

import butterknife.BindView;

import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.R;

public class RemarkCheckActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    public  ImageView iv_icon;

    @Override
    public void onDone() {
        pageTitle = "审核标准";
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon,"https://lximg.eiceducation.com.cn/img/a651bcf323904c2e97dfa01f4d7cb96b",null);
    }


    @Override
    public int getLayoutId() {
        return 2131558550;
    }


}
