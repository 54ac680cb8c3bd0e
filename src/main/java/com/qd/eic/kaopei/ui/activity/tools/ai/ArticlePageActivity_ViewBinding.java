/*
 * Attaches each view field of an ArticlePageActivity to its view in the inflated layout, after the
 * base binding has run. Every lookup uses ButterKnife's findRequiredViewAsType, which fails with
 * an IllegalStateException naming the quoted field if the id is absent or the view has another
 * type. The layout and the activity's field declarations must therefore change together.
 */
package com.qd.eic.kaopei.ui.activity.tools.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.ScoreCustormView;

public class ArticlePageActivity_ViewBinding extends BaseActivity_ViewBinding {
/**
 * target receives the views and source is the root searched for each id, so source must already
 * hold every id listed below.
 */
public ArticlePageActivity_ViewBinding(ArticlePageActivity target, View source) {
        // The superclass constructor runs first, so whatever it binds is in place before these
        // assignments.
        super(target, source);
        // Each call pairs a layout id with a description string used only in the error message,
        // and the class argument fixes the cast. The order of these lines does not matter because
        // no lookup depends on another.
        target.tv_content = Utils.findRequiredViewAsType(source, 2131362889, "field 'tv_content'", TextView.class);
        target.tv_inter = Utils.findRequiredViewAsType(source, 2131362976, "field 'tv_inter'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, 2131363149, "field 'tv_time'", TextView.class);
        target.tv_c = Utils.findRequiredViewAsType(source, 2131362869, "field 'tv_c'", TextView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, 2131362205, "field 'iv_close'", ImageView.class);
        target.tv_content_info = Utils.findRequiredViewAsType(source, 2131362891, "field 'tv_content_info'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, 2131363155, "field 'tv_title'", TextView.class);
        target.tv_listen = Utils.findRequiredViewAsType(source, 2131362991, "field 'tv_listen'", TextView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, 2131362860, "field 'tv_btn'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, 2131363100, "field 'tv_score'", TextView.class);
        target.tv_score_d = Utils.findRequiredViewAsType(source, 2131363101, "field 'tv_score_d'", TextView.class);
        target.tv_daka = Utils.findRequiredViewAsType(source, 2131362907, "field 'tv_daka'", TextView.class);
        // The listen and playback icons (iv_listen, iv_playing, iv_play_re, iv_play, iv_icon_re)
        // are checked against ImageView, so any view with these ids must be an ImageView or a
        // subclass.
        target.iv_listen = Utils.findRequiredViewAsType(source, 2131362239, "field 'iv_listen'", ImageView.class);
        target.iv_playing = Utils.findRequiredViewAsType(source, 2131362261, "field 'iv_playing'", ImageView.class);
        target.iv_play_re = Utils.findRequiredViewAsType(source, 2131362260, "field 'iv_play_re'", ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, 2131362258, "field 'iv_play'", ImageView.class);
        target.iv_icon_re = Utils.findRequiredViewAsType(source, 2131362229, "field 'iv_icon_re'", ImageView.class);
        // seek_bar must be a SeekBar, not just any ProgressBar, since the check is against
        // SeekBar.class.
        target.seek_bar = Utils.findRequiredViewAsType(source, 2131362725, "field 'seek_bar'", SeekBar.class);
        target.ll_all = Utils.findRequiredViewAsType(source, 2131362329, "field 'll_all'", LinearLayout.class);
        target.ll_listen = Utils.findRequiredViewAsType(source, 2131362371, "field 'll_listen'", LinearLayout.class);
        target.ll_listen_re = Utils.findRequiredViewAsType(source, 2131362372, "field 'll_listen_re'", LinearLayout.class);
        // score_1 to score_3, and further down their _d counterparts, must be ScoreCustormView
        // instances in the layout; a plain View with the same id would fail the type check.
        target.score_1 = Utils.findRequiredViewAsType(source, 2131362702, "field 'score_1'", ScoreCustormView.class);
        target.score_2 = Utils.findRequiredViewAsType(source, 2131362704, "field 'score_2'", ScoreCustormView.class);
        target.score_3 = Utils.findRequiredViewAsType(source, 2131362706, "field 'score_3'", ScoreCustormView.class);
        target.ll_listen_re_d = Utils.findRequiredViewAsType(source, 2131362373, "field 'll_listen_re_d'", LinearLayout.class);
        target.score_1_d = Utils.findRequiredViewAsType(source, 2131362703, "field 'score_1_d'", ScoreCustormView.class);
        target.score_2_d = Utils.findRequiredViewAsType(source, 2131362705, "field 'score_2_d'", ScoreCustormView.class);
        target.score_3_d = Utils.findRequiredViewAsType(source, 2131362707, "field 'score_3_d'", ScoreCustormView.class);
    }
}
