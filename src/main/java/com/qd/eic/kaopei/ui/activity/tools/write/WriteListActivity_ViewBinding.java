/*
 * Binds the views of WriteListActivity. After the base binding runs, the constructor finds each
 * view that the activity marks with @BindView by its id inside source, casts it to the field's
 * declared type and assigns it directly to that field. Because the fields are written from this
 * class, they must stay reachable from this package and keep these names.
 */
package com.qd.eic.kaopei.ui.activity.tools.write;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.CustomView;
import com.qd.eic.kaopei.widget.StickyScrollView;

public class WriteListActivity_ViewBinding extends BaseActivity_ViewBinding {

    public WriteListActivity_ViewBinding(WriteListActivity target, View source) {
        // The base class binds its own fields first, and only then are this screen's fields
        // filled.
        super(target, source);

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view has another type. A layout missing any of these ids
        // therefore fails while binding, not later through a null field.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.rv_tab_2 = Utils.findRequiredViewAsType(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
        target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", StickyScrollView.class);
        target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
        target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
        target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
        target.tv_pro_1 = Utils.findRequiredViewAsType(source, R.id.tv_pro_1, "field 'tv_pro_1'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_all_1 = Utils.findRequiredViewAsType(source, R.id.tv_all_1, "field 'tv_all_1'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.tv_down = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tv_down'", TextView.class);
        target.tv_more_down = Utils.findRequiredViewAsType(source, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
        target.iv_more_down = Utils.findRequiredViewAsType(source, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
        target.rl_chart = Utils.findRequiredViewAsType(source, R.id.rl_chart, "field 'rl_chart'", RelativeLayout.class);
        target.rl_chart_no = Utils.findRequiredViewAsType(source, R.id.rl_chart_no, "field 'rl_chart_no'", RelativeLayout.class);
        target.custom = Utils.findRequiredViewAsType(source, R.id.custom, "field 'custom'", CustomView.class);
        // PieChart and CustomView must be the actual classes declared in the layout, or the cast
        // check throws.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        // Each lookup is independent of the others, so the order of these assignments has no
        // effect.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}
