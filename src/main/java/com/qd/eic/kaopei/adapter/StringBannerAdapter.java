/*
 * Feeds a list of strings to BannerBaseAdapter: describe returns each item cast to String, and
 * onItem does nothing.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;

import java.util.List;

public class StringBannerAdapter extends BannerBaseAdapter {
    public StringBannerAdapter(Activity activity, List<String> list) {
        super(activity, list);
    }

    @Override
    public String describe(Object list) {
        return (String) list;
    }

    @Override
    public void onItem(Object list) {

    }
}
