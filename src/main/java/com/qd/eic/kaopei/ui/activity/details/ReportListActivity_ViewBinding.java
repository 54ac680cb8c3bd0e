/*
 * Binds the ten views that ReportListActivity marks with @BindView onto its fields, after the base
 * binding's super call has bound the shared ones.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class ReportListActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {


    public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
        super(target, source);

        // ButterKnife's findRequiredViewAsType throws with the quoted field description if the id
        // is missing from the inflated layout or the view is not of the stated class, so every one
        // of these views must exist there.
        target.ll_report_list = Utils.findRequiredViewAsType(source, R.id.ll_report_list, "field 'll_report_list'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_be_read = Utils.findRequiredViewAsType(source, R.id.tv_be_read, "field 'tv_be_read'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        // Both RecyclerViews are only located here; bindBook attaches their layout managers and
        // adapters later, once the book has loaded.
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_catalogue = Utils.findRequiredViewAsType(source, R.id.rv_catalogue, "field 'rv_catalogue'", RecyclerView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);

    }
}
