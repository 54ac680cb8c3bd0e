/*
 * Binds each annotated view field of ProductNewDetailsActivity by looking up its id in the source
 * view and casting the view to the field's type. All nine lookups are required ones, so a layout
 * missing any of these ids fails during binding rather than later, when the field is used.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ProductNewDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The base binding runs first, so inherited fields are bound before these nine.
     */
    public ProductNewDetailsActivity_ViewBinding(ProductNewDetailsActivity target, View source) {
        super(target, source);

        // The quoted text names the field in the error that is raised when a view is missing or
        // has another type.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
        target.rv_card = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rv_card'", RecyclerView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_section = Utils.findRequiredViewAsType(source, R.id.rv_section, "field 'rv_section'", RecyclerView.class);
        target.rv_section_2 = Utils.findRequiredViewAsType(source, R.id.rv_section_2, "field 'rv_section_2'", RecyclerView.class);
        target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);

    }
}
