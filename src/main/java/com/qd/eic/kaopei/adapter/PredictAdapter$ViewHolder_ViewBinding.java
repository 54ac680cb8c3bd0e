/*
 * Fills the six view fields of a PredictAdapter holder from its item view, looking each one up by
 * id and casting it to TextView or WebView.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class PredictAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which throws if the id
     * is absent from the view or the view has another type. The quoted field name is used in that
     * error message.
     */
    public PredictAdapter$ViewHolder_ViewBinding(PredictAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_title_1 = Utils.findRequiredViewAsType(view, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
        viewHolder.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
        viewHolder.tv_btn_1 = Utils.findRequiredViewAsType(view, R.id.tv_btn_1, "field 'tv_btn_1'", TextView.class);
        viewHolder.tv_btn_2 = Utils.findRequiredViewAsType(view, R.id.tv_btn_2, "field 'tv_btn_2'", TextView.class);
        viewHolder.tv_btn_3 = Utils.findRequiredViewAsType(view, R.id.tv_btn_3, "field 'tv_btn_3'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
