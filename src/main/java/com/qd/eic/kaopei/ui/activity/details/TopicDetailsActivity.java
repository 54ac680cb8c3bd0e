/*
 * Detail screen whose share, onPause2 and showPoster overrides do nothing, leaving only base-class
 * behaviour.
 */
package com.qd.eic.kaopei.ui.activity.details;

public class TopicDetailsActivity extends BaseDetailsActivity {

    @Override
    public void share() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void showPoster() {

    }
}
