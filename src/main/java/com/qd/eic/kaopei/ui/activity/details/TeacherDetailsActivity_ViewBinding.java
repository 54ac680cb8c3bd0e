/*
 * Looks up all 21 annotated views of the teacher details activity, from the profile texts and ntr
 * section to the video player and course list, and writes each into its field after the base
 * binding. A view that is absent or of another class stops construction with an error naming the
 * field, so every id here has to exist in the layout.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TeacherDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target, View source) {
        super(target, source);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
        target.tv_graduated = Utils.findRequiredViewAsType(source, R.id.tv_graduated, "field 'tv_graduated'", TextView.class);
        target.tv_lecture_course = Utils.findRequiredViewAsType(source, R.id.tv_lecture_course, "field 'tv_lecture_course'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_qualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tv_qualification'", TextView.class);
        target.tv_international_certification = Utils.findRequiredViewAsType(source, R.id.tv_international_certification, "field 'tv_international_certification'", TextView.class);
        target.tv_personal_introduction = Utils.findRequiredViewAsType(source, R.id.tv_personal_introduction, "field 'tv_personal_introduction'", TextView.class);
        // tv_ntr_go is the click source that opens the ntr page.
        target.tv_ntr_go = Utils.findRequiredViewAsType(source, R.id.tv_ntr_go, "field 'tv_ntr_go'", TextView.class);
        target.tv_ntr_title = Utils.findRequiredViewAsType(source, R.id.tv_ntr_title, "field 'tv_ntr_title'", TextView.class);
        // Bound as a TextView to match its field type; the activity writes the ntr description
        // into it.
        target.iv_ntr_content = Utils.findRequiredViewAsType(source, R.id.iv_ntr_content, "field 'iv_ntr_content'", TextView.class);
        target.iv_ntr = Utils.findRequiredViewAsType(source, R.id.iv_ntr, "field 'iv_ntr'", ImageView.class);
        // Needed even for a teacher without a video, since the activity hides it and forwards
        // pause and resume to it.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // rv_search is a RelativeLayout that the activity uses only as a click target for opening
        // search.
        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RelativeLayout.class);
        // These containers are the rows the activity hides or reveals depending on which profile
        // fields are filled.
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
        target.ll_ntr = Utils.findRequiredViewAsType(source, R.id.ll_ntr, "field 'll_ntr'", LinearLayout.class);
        target.ll_qualification = Utils.findRequiredViewAsType(source, R.id.ll_qualification, "field 'll_qualification'", LinearLayout.class);
        target.ll_international_certification = Utils.findRequiredViewAsType(source, R.id.ll_international_certification, "field 'll_international_certification'", LinearLayout.class);
        target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
        // Receives a two-column grid manager and the course adapter once the profile loads.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
