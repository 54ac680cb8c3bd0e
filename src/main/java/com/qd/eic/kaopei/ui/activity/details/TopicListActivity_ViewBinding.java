/*
 * Binds the twelve annotated views of TopicListActivity from the inflated layout, after the base
 * binding has handled its own fields. Each lookup by id also checks the view's type. A missing or
 * wrongly typed view makes construction fail instead of leaving a null field. No assignment reads
 * another, so their order does not matter. k subscribes to clicks on ll_more, and onDone and the
 * request callbacks use recycler_view and the header views, so all of them depend on these fields
 * being set.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class TopicListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
        super(target, source);
        target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_write = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tv_write'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_more_down = Utils.findRequiredViewAsType(source, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
        target.iv_more_down = Utils.findRequiredViewAsType(source, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        // recycler_view is the staggered grid that onDone gives a layout manager and the
        // discussion adapter.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
