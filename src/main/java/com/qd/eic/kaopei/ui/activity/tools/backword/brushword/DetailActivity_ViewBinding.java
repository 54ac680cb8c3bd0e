/*
 * Binds the views in DetailActivity's layout to its fields after the base class binds its own.
 * Each lookup uses ButterKnife's findRequiredViewAsType, which throws if an id is missing from the
 * layout or the view has another type. The layout must therefore contain every id listed here.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.brushword;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class DetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Must finish before any DetailActivity code uses these fields; the assignments do not depend
     * on one another's order.
     */
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        super(target, source);
        target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
        target.iv_look = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'iv_look'", ImageView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.iv_mid = Utils.findRequiredViewAsType(source, R.id.iv_mid, "field 'iv_mid'", ImageView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);

        // These include the three setting labels that loadSettings fills and the index, total,
        // word and paraphrase texts filled in showCurrentWord.
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_inter = Utils.findRequiredViewAsType(source, R.id.tv_inter, "field 'tv_inter'", TextView.class);
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_type_3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tv_type_3'", TextView.class);
    }
}
