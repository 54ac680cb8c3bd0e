package com.qd.eic.kaopei.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

/**
 * Wires each view field of MyFeedBackDetailsActivity to its layout id after the base class binds
 * its own fields.
 */
public class MyFeedBackDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyFeedBackDetailsActivity_ViewBinding(MyFeedBackDetailsActivity target, View source) {
        super(target, source);

        // Each lookup passes the field name so a missing or mistyped view can be reported by name;
        // all ids must exist in the layout or binding fails.
        target.tv_type_1 = a.d(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = a.d(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_question_size = a.d(source, R.id.tv_question_size, "field 'tv_question_size'", TextView.class);
        target.tv_image_size = a.d(source, R.id.tv_image_size, "field 'tv_image_size'", TextView.class);
        target.tv_video_size = a.d(source, R.id.tv_video_size, "field 'tv_video_size'", TextView.class);

        target.et_remark = a.d(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.et_question = a.d(source, R.id.et_question, "field 'et_question'", EditText.class);
        target.et_deal = a.d(source, R.id.et_deal, "field 'et_deal'", EditText.class);

        target.rv_image = a.d(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.rv_video = a.d(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);

        target.tv_status = a.d(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_price = a.d(source, R.id.tv_price, "field 'tv_price'", TextView.class);

        target.ll_price = a.d(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
        target.ll_image = a.d(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
        target.ll_video = a.d(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);

        target.iv_status = a.d(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    }
}
