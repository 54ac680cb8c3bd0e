/*
 * Binds the speaking-details screen's views to the activity's fields once its layout exists. The
 * constructor first lets the base binding do its own work, then looks up each view in the given
 * source by its resource ID and stores it in the matching activity field. Every lookup is required
 * and checked against the stated class, so binding fails if any view is missing from the layout or
 * has a different type. The activity can only use these fields after this constructor has run.
 */
package com.qd.eic.kaopei.ui.activity.tools.speaking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.qd.eic.kaopei.widget.ScoreCustormView;
import com.qd.eic.kaopei.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SpeakingDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity must already have its content inflated into source; each lookup below searches
     * that view tree, so a layout without one of these IDs makes construction throw instead of
     * leaving a null field.
     */
    public SpeakingDetailsActivity_ViewBinding(SpeakingDetailsActivity activity, View source) {
        // Runs the base class binding before any field here is set, so whatever the shared base
        // layout provides is bound first.
        super(activity, source);

        // The quoted string is used only in the error message when a lookup fails; it names the
        // field so that a missing or mistyped view can be traced to its field.
        activity.recycler_view = Utils.findRequiredViewAsType(source, 2131362560, "field 'recycler_view'", RecyclerView.class);
        activity.iv_left = Utils.findRequiredViewAsType(source, 2131362236, "field 'iv_left'", ImageView.class);
        activity.iv_play = Utils.findRequiredViewAsType(source, 2131362258, "field 'iv_play'", ImageView.class);
        activity.iv_re_start = Utils.findRequiredViewAsType(source, 2131362263, "field 'iv_re_start'", ImageView.class);
        activity.iv_upload = Utils.findRequiredViewAsType(source, 2131362282, "field 'iv_upload'", ImageView.class);
        // This lookup checks for the custom MyRatImageView class, not a plain ImageView, so the
        // layout must declare that widget at this ID or the type check fails.
        activity.iv_icon = Utils.findRequiredViewAsType(source, 2131362220, "field 'iv_icon'", MyRatImageView.class);
        activity.iv_start = Utils.findRequiredViewAsType(source, 2131362272, "field 'iv_start'", ImageView.class);
        activity.iv_right = Utils.findRequiredViewAsType(source, 2131362264, "field 'iv_right'", ImageView.class);
        activity.iv_icon_video = Utils.findRequiredViewAsType(source, 2131362231, "field 'iv_icon_video'", ImageView.class);
        activity.iv_look = Utils.findRequiredViewAsType(source, 2131362240, "field 'iv_look'", ImageView.class);
        activity.iv_play_f = Utils.findRequiredViewAsType(source, 2131362259, "field 'iv_play_f'", ImageView.class);
        // The field name starts with ll_ but the view is checked as a RelativeLayout, so the
        // layout element at this ID must be a RelativeLayout.
        activity.ll_start = Utils.findRequiredViewAsType(source, 2131362439, "field 'll_start'", RelativeLayout.class);
        activity.ll_end = Utils.findRequiredViewAsType(source, 2131362352, "field 'll_end'", LinearLayout.class);
        activity.ll_no_view = Utils.findRequiredViewAsType(source, 2131362398, "field 'll_no_view'", LinearLayout.class);
        activity.ll_look = Utils.findRequiredViewAsType(source, 2131362381, "field 'll_look'", LinearLayout.class);
        activity.ll_sound = Utils.findRequiredViewAsType(source, 2131362436, "field 'll_sound'", LinearLayout.class);
        activity.ll_1 = Utils.findRequiredViewAsType(source, 2131362313, "field 'll_1'", LinearLayout.class);
        activity.ll_2 = Utils.findRequiredViewAsType(source, 2131362317, "field 'll_2'", LinearLayout.class);
        activity.ll_3 = Utils.findRequiredViewAsType(source, 2131362321, "field 'll_3'", LinearLayout.class);
        activity.ll_listen_re_d = Utils.findRequiredViewAsType(source, 2131362373, "field 'll_listen_re_d'", LinearLayout.class);
        activity.ll_video = Utils.findRequiredViewAsType(source, 2131362460, "field 'll_video'", LinearLayout.class);
        activity.tv_score_d = Utils.findRequiredViewAsType(source, 2131363101, "field 'tv_score_d'", TextView.class);
        // The three score fields are checked as the custom ScoreCustormView widget, so the layout
        // must use that class at each of these three IDs.
        activity.score_1_d = Utils.findRequiredViewAsType(source, 2131362703, "field 'score_1_d'", ScoreCustormView.class);
        activity.score_2_d = Utils.findRequiredViewAsType(source, 2131362705, "field 'score_2_d'", ScoreCustormView.class);
        activity.score_3_d = Utils.findRequiredViewAsType(source, 2131362707, "field 'score_3_d'", ScoreCustormView.class);
        activity.tv_title_info = Utils.findRequiredViewAsType(source, 2131363163, "field 'tv_title_info'", TextView.class);
        activity.tv_content = Utils.findRequiredViewAsType(source, 2131362889, "field 'tv_content'", TextView.class);
        activity.tv_content_f = Utils.findRequiredViewAsType(source, 2131362890, "field 'tv_content_f'", TextView.class);
        activity.tv_look = Utils.findRequiredViewAsType(source, 2131362999, "field 'tv_look'", TextView.class);
        activity.tv_time = Utils.findRequiredViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
        activity.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        activity.seek_bar = Utils.findRequiredViewAsType(source, 2131362725, "field 'seek_bar'", SeekBar.class);
        activity.tv_sound = Utils.findRequiredViewAsType(source, 2131363125, "field 'tv_sound'", TextView.class);
        // This is the only lookup in this constructor that uses a named R.id constant instead of a
        // numeric literal; both forms resolve to a resource ID in the same way.
        activity.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        activity.rv_tab = Utils.findRequiredViewAsType(source, 2131362673, "field 'rv_tab'", RecyclerView.class);
        activity.rv_word = Utils.findRequiredViewAsType(source, 2131362696, "field 'rv_word'", RecyclerView.class);
        // The field carries the same name as its widget class, so the class literal is written
        // fully qualified; the lookup checks the view against that indicator type.
        activity.AVLoadingIndicatorView = Utils.findRequiredViewAsType(source, 2131361793, "field 'AVLoadingIndicatorView'", com.wang.avi.AVLoadingIndicatorView.class);
    }
}
