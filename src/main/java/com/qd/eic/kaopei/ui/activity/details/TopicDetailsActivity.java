package com.qd.eic.kaopei.ui.activity.details;

/**
 * Detail screen whose lifecycle hooks do nothing.
 */
public class TopicDetailsActivity extends BaseDetailsActivity {

    @Override
    public void onDetailsStart() {

    }

    @Override
    public void onDetailsPause() {

    }

    @Override
    public void onDetailsStop() {

    }
}
