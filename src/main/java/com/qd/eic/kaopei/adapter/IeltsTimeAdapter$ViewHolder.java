/*
 * Holds an icon ImageView and a title TextView for an IeltsTimeAdapter row, assigned by the
 * matching binding class's constructor.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;

public class IeltsTimeAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.tv_title)
    TextView tv_title;

    protected IeltsTimeAdapter$ViewHolder() {
        super(null);
    }
}
