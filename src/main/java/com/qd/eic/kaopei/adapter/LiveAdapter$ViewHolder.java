/*
 * Declares a LiveAdapter row holder with four TextViews (title, time, data time and button), each
 * assigned by LiveAdapter$ViewHolder_ViewBinding.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;

public class LiveAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_data_time)
    TextView tv_data_time;


    @BindView(R.id.tv_btn)
    TextView tv_btn;

    protected LiveAdapter$ViewHolder() {
        super(null);
    }
}
