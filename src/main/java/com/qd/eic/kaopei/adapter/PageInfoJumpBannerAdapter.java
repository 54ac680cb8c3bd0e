/*
 * Adapts BannerBaseAdapter to PageInfoBean items: describe yields each item's ImageArrays, and
 * onItem routes through ActivityRouter using the inherited activity, ContentType and JumpUrl.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.model.PageInfoBean;

import java.util.List;

public class PageInfoJumpBannerAdapter extends BannerBaseAdapter {
    public PageInfoJumpBannerAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    public void onItem(Object item) {
        // Items arrive untyped, so anything other than a PageInfoBean fails here with a
        // ClassCastException.
        PageInfoBean pageInfoBean = (PageInfoBean) item;
        ActivityRouter.getInstance().route(activity, pageInfoBean.ContentType, pageInfoBean.JumpUrl);
    }

    @Override
    public String describe(Object item) {
        PageInfoBean pageInfoBean = (PageInfoBean) item;
        return pageInfoBean.ImageArrays;
    }
}
