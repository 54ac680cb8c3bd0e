/*
 * Binds the nine views that PredictDetailsActivity marks with @BindView, looking each one up by id
 * in the given root view.
 */
package com.qd.eic.kaopei.ui.activity.tools.ielts;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class PredictDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The base binding runs first through super. Then each field gets the view found by its id,
     * cast to the named type. If a view is missing, findRequiredViewAsType fails with the quoted
     * field name in its message, so the layout must contain all nine ids.
     */
    public PredictDetailsActivity_ViewBinding(PredictDetailsActivity target, View source) {
        super(target, source);

        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        target.tv_answer_intro = Utils.findRequiredViewAsType(source, R.id.tv_answer_intro, "field 'tv_answer_intro'", TextView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
        target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    }
}
