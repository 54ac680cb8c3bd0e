/*
 * Attaches the training-centre layout to ExamTrainingCenterActivity's fields. The base binding
 * runs first for the shared views. Then fourteen views are looked up by id and cast to their
 * declared types: four images, five recyclers, two buttons, a content image, a title and the video
 * player. A missing id or a mismatched widget type makes the lookup fail during binding, so the
 * activity never runs with one of these fields null.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ExamTrainingCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Field order here does not matter, because every lookup runs before onDone uses any of the
     * views.
     */
    public ExamTrainingCenterActivity_ViewBinding(ExamTrainingCenterActivity target, View source) {
        super(target, source);

        // The views come from the inflated activity_exam_training_center layout, so every id used
        // here must exist in it with a matching widget type.
        target.iv_bg_1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'iv_bg_1'", ImageView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", MyRatImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", MyRatImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", MyRatImageView.class);
        target.rv_tab_1 = Utils.findRequiredViewAsType(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        target.rv_h_1 = Utils.findRequiredViewAsType(source, R.id.rv_h_1, "field 'rv_h_1'", RecyclerView.class);
        target.rv_h_3 = Utils.findRequiredViewAsType(source, R.id.rv_h_3, "field 'rv_h_3'", RecyclerView.class);
        target.rv_tab_2 = Utils.findRequiredViewAsType(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        target.rv_tab_3 = Utils.findRequiredViewAsType(source, R.id.rv_tab_3, "field 'rv_tab_3'", RecyclerView.class);
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_btn_2 = Utils.findRequiredViewAsType(source, R.id.tv_btn_2, "field 'tv_btn_2'", TextView.class);
        target.iv_view_2 = Utils.findRequiredViewAsType(source, R.id.iv_view_2, "field 'iv_view_2'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The player is bound as StandardGSYVideoPlayer; setupVideo relies on its thumbnail, setUp
        // and back-button methods.
        target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", StandardGSYVideoPlayer.class);
    }
}
