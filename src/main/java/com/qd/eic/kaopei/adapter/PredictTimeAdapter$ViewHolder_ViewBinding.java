/*
 * Assigns the title TextView and the four LinearLayout sections of a PredictTimeAdapter holder by
 * id. Each lookup uses ButterKnife's required form, which throws with the quoted field name when a
 * view is missing or has another type.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class PredictTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PredictTimeAdapter$ViewHolder_ViewBinding(PredictTimeAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.ll_1 = Utils.findRequiredViewAsType(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        viewHolder.ll_2 = Utils.findRequiredViewAsType(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        viewHolder.ll_3 = Utils.findRequiredViewAsType(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        viewHolder.ll_4 = Utils.findRequiredViewAsType(view, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
