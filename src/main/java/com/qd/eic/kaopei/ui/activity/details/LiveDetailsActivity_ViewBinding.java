/*
 * Wires each view field of LiveDetailsActivity to the view with the matching id in source, after
 * the superclass constructor binds the base fields. Every lookup uses
 * Utils.findRequiredViewAsType, so a missing id or a view of the wrong class fails during
 * construction with an error naming the field, instead of leaving the field null.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class LiveDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target, View source) {
        // Base bindings run first, so fields declared in BaseDetailsActivity are set before the
        // ones below.
        super(target, source);

        // The order of these assignments has no effect, since each looks up one id on its own. The
        // quoted string names the field in any error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
        target.ll_catalogue = Utils.findRequiredViewAsType(source, R.id.ll_catalogue, "field 'll_catalogue'", LinearLayout.class);
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_appoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tv_appoint'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_teacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rv_teacher'", RecyclerView.class);
        target.rv_catalogue = Utils.findRequiredViewAsType(source, R.id.rv_catalogue, "field 'rv_catalogue'", RecyclerView.class);
    }
}
