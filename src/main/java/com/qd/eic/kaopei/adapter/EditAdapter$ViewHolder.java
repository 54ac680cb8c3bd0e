/*
 * Holds one TextView field, et_name, marked with the view id it is bound to from a row.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class EditAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131362054)
    TextView et_name;

    protected EditAdapter$ViewHolder() {
        super(null);
    }
}
