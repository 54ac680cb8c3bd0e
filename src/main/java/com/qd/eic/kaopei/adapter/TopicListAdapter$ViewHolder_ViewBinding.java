/*
 * Fills the TopicListAdapter holder's five views by id. iv_icon is looked up as MyRatImageView
 * rather than a plain ImageView, so the view under that id must be that widget or
 * findRequiredViewAsType throws; the other lookups likewise throw, naming the field, if an id is
 * absent. unbind is empty.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.widget.MyRatImageView;

public class TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {

    public TopicListAdapter$ViewHolder_ViewBinding(TopicListAdapter.ViewHolder topicListAdapter$ViewHolder, View sourceview) {
        topicListAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
        topicListAdapter$ViewHolder.tv_country = Utils.findRequiredViewAsType(sourceview, R.id.tv_country, "field 'tv_country'", TextView.class);
        topicListAdapter$ViewHolder.tv_head = Utils.findRequiredViewAsType(sourceview, R.id.tv_head, "field 'tv_head'", TextView.class);
        topicListAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(sourceview, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
        topicListAdapter$ViewHolder.iv_head = Utils.findRequiredViewAsType(sourceview, R.id.iv_head, "field 'iv_head'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
