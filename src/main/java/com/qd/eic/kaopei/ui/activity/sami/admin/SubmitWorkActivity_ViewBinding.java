/*
 * Binds the views of the submit-work screen onto the matching fields of a SubmitWorkActivity. The
 * base binding runs first, then each field is looked up in the source view by its id and cast to
 * its widget type. Utils.findRequiredViewAsType throws when an id is absent from the inflated
 * layout or the view has a different type, so every id listed here must exist in the layout the
 * activity shows. The quoted field name only serves to make that error message readable.
 */
package com.qd.eic.kaopei.ui.activity.sami.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

/**
 * Extends the base binding so the base-class fields are bound by super before the fields specific
 * to this screen.
 */
public class SubmitWorkActivity_ViewBinding extends BaseActivity_ViewBinding {

    public SubmitWorkActivity_ViewBinding(SubmitWorkActivity target, View source) {
        // Must run first: the base binding fills the fields the base class declares, and the lines
        // below only add to them.
        super(target, source);
        // Header and tab containers; any of these ids missing from the layout makes construction
        // fail before the activity can use the views.
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.ll_tab_1 = Utils.findRequiredViewAsType(source, R.id.ll_tab_1, "field 'll_tab_1'", LinearLayout.class);
        target.ll_tab_2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_2, "field 'll_tab_2'", LinearLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
        target.tv_student_class = Utils.findRequiredViewAsType(source, R.id.tv_student_class, "field 'tv_student_class'", TextView.class);
        target.tv_student_class_num = Utils.findRequiredViewAsType(source, R.id.tv_student_class_num, "field 'tv_student_class_num'", TextView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
        // Each media kind gets two containers, an outer one (ll_mp3, ll_image, ll_video, ll_file)
        // and a separate list container (the _list variants), bound as distinct fields.
        target.ll_mp3 = Utils.findRequiredViewAsType(source, R.id.ll_mp3, "field 'll_mp3'", LinearLayout.class);
        target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
        target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
        target.ll_file = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'll_file'", LinearLayout.class);
        target.ll_mp3_list = Utils.findRequiredViewAsType(source, R.id.ll_mp3_list, "field 'll_mp3_list'", LinearLayout.class);
        target.ll_image_list = Utils.findRequiredViewAsType(source, R.id.ll_image_list, "field 'll_image_list'", LinearLayout.class);
        target.ll_video_list = Utils.findRequiredViewAsType(source, R.id.ll_video_list, "field 'll_video_list'", LinearLayout.class);
        target.ll_file_list = Utils.findRequiredViewAsType(source, R.id.ll_file_list, "field 'll_file_list'", LinearLayout.class);

        target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);


        // The score row binds a container, a RatingBar and a TextView separately, so the activity
        // can hide the row or read and show the rating independently.
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
        target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", RatingBar.class);
        target.tv_score  = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);


        // Five RecyclerViews, one for tabs and one per media kind, each a field of its own so each
        // can get its own adapter.
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rv_mp3 = Utils.findRequiredViewAsType(source, R.id.rv_mp3, "field 'rv_mp3'", RecyclerView.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
        target.rv_file = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rv_file'", RecyclerView.class);

        // The only editable input bound on this screen.
        target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    }
}
