/*
 * Assigns each @BindView field of MyFeedBackDetailsActivity from the inflated view tree, after the
 * base binding has run. Each lookup uses ButterKnife's required-view helper, so a missing id or a
 * view of the wrong class fails while binding instead of leaving a null field.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyFeedBackDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * target receives the views, and source is the root searched by id. The quoted string names
     * the field in the exception that findRequiredViewAsType throws when a view is missing or has
     * the wrong type.
     */
    public MyFeedBackDetailsActivity_ViewBinding(MyFeedBackDetailsActivity target, View source) {
        // Lets BaseActivity_ViewBinding bind the base-class views before the fields declared in
        // this activity.
        super(target, source);

        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_question_size = Utils.findRequiredViewAsType(source, R.id.tv_question_size, "field 'tv_question_size'", TextView.class);
        target.tv_image_size = Utils.findRequiredViewAsType(source, R.id.tv_image_size, "field 'tv_image_size'", TextView.class);
        target.tv_video_size = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tv_video_size'", TextView.class);

        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
        target.et_deal = Utils.findRequiredViewAsType(source, R.id.et_deal, "field 'et_deal'", EditText.class);

        // Both grids must exist in the layout, even though the activity reveals their sections
        // only when URLs are present.
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);

        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);

        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);

        target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }
}
