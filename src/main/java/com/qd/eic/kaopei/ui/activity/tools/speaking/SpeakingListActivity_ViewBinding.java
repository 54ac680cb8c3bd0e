/*
 * Binds the speaking-list screen's views to the activity fields that SpeakingListActivity marks
 * with @BindView. The constructor lets the base binding run first, then finds each view in source
 * by its resource ID, checks its class and stores it. A missing view or a view of a different type
 * makes binding fail, so the layout must provide every ID listed here.
 */
package com.qd.eic.kaopei.ui.activity.tools.speaking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.CustomView;
import com.qd.eic.kaopei.widget.StickyScrollView;
import com.qd.eic.kaopei.R;

public class SpeakingListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SpeakingListActivity_ViewBinding(SpeakingListActivity activity, View source) {
        // Runs the base binding before this screen's fields are set, so any shared views are bound
        // first.
        super(activity, source);

        // The quoted text names the field in the error raised when the lookup fails, so a missing
        // or mistyped view can be traced to its field.
        activity.header = Utils.findRequiredViewAsType(source, 2131362155, "field 'header'", RelativeLayout.class);
        activity.rv_tab_1 = Utils.findRequiredViewAsType(source, 2131362674, "field 'rv_tab_1'", RecyclerView.class);
        activity.rv_tab_2 = Utils.findRequiredViewAsType(source, 2131362675, "field 'rv_tab_2'", RecyclerView.class);
        activity.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
        activity.rv_select = Utils.findRequiredViewAsType(source, 2131362668, "field 'rv_select'", RecyclerView.class);
        // The scroll field must be the custom StickyScrollView; the activity sets its scroll
        // listener, which drives the header colour and the loading of later pages.
        activity.scroll = Utils.findRequiredViewAsType(source, 2131362709, "field 'scroll'", StickyScrollView.class);
        activity.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        activity.tv_pro = Utils.findRequiredViewAsType(source, 2131363070, "field 'tv_pro'", TextView.class);
        activity.tv_pro_1 = Utils.findRequiredViewAsType(source, 2131363071, "field 'tv_pro_1'", TextView.class);
        activity.tv_all = Utils.findRequiredViewAsType(source, 2131362845, "field 'tv_all'", TextView.class);
        activity.tv_all_1 = Utils.findRequiredViewAsType(source, 2131362846, "field 'tv_all_1'", TextView.class);
        activity.tv_down = Utils.findRequiredViewAsType(source, 2131362927, "field 'tv_down'", TextView.class);
        activity.tv_type = Utils.findRequiredViewAsType(source, 2131363176, "field 'tv_type'", TextView.class);
        activity.tv_share = Utils.findRequiredViewAsType(source, 2131363115, "field 'tv_share'", TextView.class);
        // Unlike the other lookups here, this one uses a named R.id constant; it binds the custom
        // progress view that loadPage fills with the practised and total counts.
        activity.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", CustomView.class);
        activity.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", ImageView.class);
        activity.ll_type = Utils.findRequiredViewAsType(source, 2131362452, "field 'll_type'", LinearLayout.class);
    }
}
