/*
 * Binds the quiz screen's text views, option icons and option rows. The base binding runs first,
 * then each field is found by its id in the source view and cast to its declared type.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has another type,
 * naming the field, so every id used here must exist in the quiz layout.
 */
package com.qd.eic.kaopei.ui.activity.tools.toeflcp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ToclfcpTextActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * @param target 目标activity
     * @param source activity顶层视图
     */
    public ToclfcpTextActivity_ViewBinding(ToclfcpTextActivity target, View source) {
        super(target, source);
        // Timer text, question word, audio toggle label, the four option texts and the skip label.
        // All are TextViews that the quiz sets text on directly.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time,
                "field 'tv_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name,
                "field 'tv_name'", TextView.class);
        target.tv_listen = Utils.findRequiredViewAsType(source, R.id.tv_listen,
                "field 'tv_listen'", TextView.class);
        target.tv_question_1 = Utils.findRequiredViewAsType(source, R.id.tv_question_1,
                "field 'tv_question_1'", TextView.class);
        target.tv_question_2 = Utils.findRequiredViewAsType(source, R.id.tv_question_2,
                "field 'tv_question_2'", TextView.class);
        target.tv_question_3 = Utils.findRequiredViewAsType(source, R.id.tv_question_3,
                "field 'tv_question_3'", TextView.class);
        target.tv_question_4 = Utils.findRequiredViewAsType(source, R.id.tv_question_4,
                "field 'tv_question_4'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no,
                "field 'tv_no'", TextView.class);
        // Tally and question-number labels, rewritten each time a question shows.
        target.tv_true = Utils.findRequiredViewAsType(source, R.id.tv_true,
                "field 'tv_true'", TextView.class);
        target.tv_false = Utils.findRequiredViewAsType(source, R.id.tv_false,
                "field 'tv_false'", TextView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index,
                "field 'tv_index'", TextView.class);
        // iv_icon is the audio toggle's image. iv_1 to iv_4 pair with rl_1 to rl_4 by number, and
        // iv_time shows the countdown image.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon,
                "field 'iv_icon'", ImageView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1,
                "field 'iv_1'", ImageView.class);
        target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time,
                "field 'iv_time'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2,
                "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3,
                "field 'iv_3'", ImageView.class);
        target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4,
                "field 'iv_4'", ImageView.class);
        // The four clickable option rows. Each must be a RelativeLayout, or binding throws.
        target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1,
                "field 'rl_1'", RelativeLayout.class);
        target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2,
                "field 'rl_2'", RelativeLayout.class);
        target.rl_3 = Utils.findRequiredViewAsType(source, R.id.rl_3,
                "field 'rl_3'", RelativeLayout.class);
        target.rl_4 = Utils.findRequiredViewAsType(source, R.id.rl_4,
                "field 'rl_4'", RelativeLayout.class);
    }
}
