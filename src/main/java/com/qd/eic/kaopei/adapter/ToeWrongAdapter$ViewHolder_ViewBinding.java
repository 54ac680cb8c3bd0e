/*
 * Fills the six view fields of the ToeWrongAdapter holder, five TextViews and the iv_listen
 * ImageView, from the given root view. Each lookup uses Butter Knife's findRequiredViewAsType,
 * which throws, quoting the field name, if the id is absent or the view has another type, so the
 * layout must contain all six ids.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ToeWrongAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ToeWrongAdapter$ViewHolder_ViewBinding(ToeWrongAdapter.ViewHolder toeWrongAdapter$ViewHolder, View sourceview) {
        toeWrongAdapter$ViewHolder.tv_title = Utils.findRequiredViewAsType(sourceview, R.id.tv_title, "field 'tv_title'", TextView.class);
        toeWrongAdapter$ViewHolder.tv_tips = Utils.findRequiredViewAsType(sourceview, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        toeWrongAdapter$ViewHolder.tv_1 = Utils.findRequiredViewAsType(sourceview, R.id.tv_1, "field 'tv_1'", TextView.class);
        toeWrongAdapter$ViewHolder.tv_2 = Utils.findRequiredViewAsType(sourceview, R.id.tv_2, "field 'tv_2'", TextView.class);
        toeWrongAdapter$ViewHolder.tv_3 = Utils.findRequiredViewAsType(sourceview, R.id.tv_3, "field 'tv_3'", TextView.class);
        toeWrongAdapter$ViewHolder.iv_listen = Utils.findRequiredViewAsType(sourceview, R.id.iv_listen, "field 'iv_listen'", ImageView.class);
    }

    /**
     * Has an empty body, so calling it leaves all six fields pointing at their views.
     */
    @Override
    public void unbind() {

    }
}
