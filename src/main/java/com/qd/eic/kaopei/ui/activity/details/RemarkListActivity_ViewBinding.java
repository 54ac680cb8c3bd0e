/*
 * Binds the remark list screen's views. After the base binding, each of the ten ids is looked up
 * in the root view and assigned to the matching field of RemarkListActivity.
 * Utils.findRequiredViewAsType throws, naming the quoted field, when a view is missing or has
 * another type. The layout must therefore provide all ten ids with these view classes, including
 * the three tab TextViews and the ll_show LinearLayout.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class RemarkListActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RemarkListActivity_ViewBinding(RemarkListActivity target, View source) {
        super(target, source);

        // These assignments must match the activity's @BindView ids one for one. onDone and k
        // dereference every field, so a skipped binding would leave a field null.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_type_3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tv_type_3'", TextView.class);
        target.tv_commit_info = Utils.findRequiredViewAsType(source, R.id.tv_commit_info, "field 'tv_commit_info'", TextView.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
