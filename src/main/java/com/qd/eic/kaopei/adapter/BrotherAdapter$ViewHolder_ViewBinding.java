/*
 * Assigns tv_title, tv_english, tv_country and iv_icon of a BrotherAdapter$ViewHolder from the row
 * view by id. Each lookup is required and typed, so a missing id or a view of another type stops
 * binding with the quoted field name; unbind() leaves the fields set.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class BrotherAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BrotherAdapter$ViewHolder_ViewBinding(BrotherAdapter$ViewHolder holder, View view) {
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_english = Utils.findRequiredViewAsType(view, R.id.tv_english, "field 'tv_english'", TextView.class);
        holder.tv_country = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tv_country'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
