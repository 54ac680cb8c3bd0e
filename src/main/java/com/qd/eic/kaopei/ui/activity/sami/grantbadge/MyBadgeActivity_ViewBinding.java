/*
 * Binds the badge and certificate screen's tab texts, header texts and icon, two lists and the
 * certificate section onto a MyBadgeActivity. A missing id or a wrong widget type makes
 * findRequiredViewAsType throw while binding.
 */
package com.qd.eic.kaopei.ui.activity.sami.grantbadge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyBadgeActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MyBadgeActivity_ViewBinding(MyBadgeActivity target, View source) {
        // The base binding runs first, so base-class fields are set before these.
        super(target, source);


        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);

        // The three header TextViews that updateTabState rewrites on each tab change.
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);

        // The header icon whose image depends on the tab.
        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.recycler_view_1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);

        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);


    }
}
