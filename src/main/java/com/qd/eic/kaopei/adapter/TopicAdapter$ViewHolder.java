/*
 * Declares a holder with one icon ImageView and five TextViews for content, index, read, title and
 * write, each tagged with @BindView; the only constructor passes null to RecyclerView.ViewHolder.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;

public class TopicAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_index)
    TextView tv_index;

    @BindView(R.id.tv_read)
    TextView tv_read;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_write)
    TextView tv_write;

    protected TopicAdapter$ViewHolder() {
        super(null);
    }
}
