/*
 * Looks up the strategy screen's views in the inflated layout and writes each into the activity's
 * field, once the base binding has handled its own fields. Each lookup requires the view to exist
 * with the stated class; a missing view or one of another class stops construction with an error
 * that names the field.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class StrategyActivity_ViewBinding extends BaseActivity_ViewBinding {
    public StrategyActivity_ViewBinding(StrategyActivity target, View source) {
        super(target, source);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.tv_title_c = Utils.findRequiredViewAsType(source, R.id.tv_title_c, "field 'tv_title_c'", TextView.class);
        target.tv_title_e = Utils.findRequiredViewAsType(source, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
        target.tv_title_more = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tv_title_more'", TextView.class);
        // This binder sets no layout manager or adapter on any of the three lists.
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
        target.rv_strategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rv_strategy'", RecyclerView.class);
    }
}
