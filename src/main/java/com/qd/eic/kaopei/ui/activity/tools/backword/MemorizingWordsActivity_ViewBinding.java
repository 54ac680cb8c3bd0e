/*
 * Binds the views of the word-memorizing screen to fields of MemorizingWordsActivity. The
 * constructor lets the base binding run first, then looks up each id under the given root view and
 * casts it to the widget type the field needs, so every field assigned here is filled once the
 * constructor returns.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MemorizingWordsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * target receives the views and source is the root they are searched under; ButterKnife's
     * findRequiredViewAsType throws IllegalStateException, naming the quoted field in its message,
     * when an id is absent from the layout or the view found there has another type.
     */
    public MemorizingWordsActivity_ViewBinding(MemorizingWordsActivity target, View source) {
        super(target, source);
        target.tv_unit_name =  Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);

        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.ll_type_1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'll_type_1'", LinearLayout.class);
        target.ll_type_2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'll_type_2'", LinearLayout.class);

        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
        target.iv_type_1 = Utils.findRequiredViewAsType(source, R.id.iv_type_1, "field 'iv_type_1'", ImageView.class);
        target.iv_type_2 = Utils.findRequiredViewAsType(source, R.id.iv_type_2, "field 'iv_type_2'", ImageView.class);
        target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);

        // progress is cast to the platform ProgressBar and view_pager to the AndroidX ViewPager,
        // so the layout must use those classes, or subclasses of them, for these ids.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'",  ProgressBar.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'",  ViewPager.class);
    }
}
