/*
 * Assigns all six fields of the standalone TopicAdapter$ViewHolder from the given view: five
 * TextViews first, in the order title, index, content, read and write, then the icon ImageView.
 * findRequiredViewAsType throws, quoting the field, at the first id that is missing or has the
 * wrong type, so fields after a failed lookup stay unassigned.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class TopicAdapter$ViewHolder_ViewBinding implements Unbinder {

    public TopicAdapter$ViewHolder_ViewBinding(TopicAdapter$ViewHolder topicAdapter$ViewHolder, View sourceview) {
        topicAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
        topicAdapter$ViewHolder.tv_index = Utils.findRequiredViewAsType(sourceview, R.id.tv_index, "field 'tv_index'", TextView.class);
        topicAdapter$ViewHolder.tv_content = Utils.findRequiredViewAsType(sourceview, R.id.tv_content, "field 'tv_content'", TextView.class);
        topicAdapter$ViewHolder.tv_read = Utils.findRequiredViewAsType(sourceview, R.id.tv_read, "field 'tv_read'", TextView.class);
        topicAdapter$ViewHolder.tv_write = Utils.findRequiredViewAsType(sourceview, R.id.tv_write, "field 'tv_write'", TextView.class);
        topicAdapter$ViewHolder.iv_icon = Utils.findRequiredViewAsType(sourceview, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
