/*
 * Binds the twelve views of DetailsActivity's layout to its fields by id, after the base class
 * binds its own views. Every lookup is required and type-checked, so a missing id, or a view of
 * another class under that id, fails when the binding is built, and the error names the quoted
 * field. The ProgressBar, TextViews, ImageViews, RecyclerView and LinearLayouts bound here are the
 * same views DetailsActivity reads and writes directly in onDone, k, showCurrentWord and the mark
 * callbacks.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class DetailsActivity_ViewBinding extends BaseActivity_ViewBinding {

    public DetailsActivity_ViewBinding(DetailsActivity target, View source) {
        super(target, source);

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_combo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tv_combo'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
        target.iv_audio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'iv_audio'", ImageView.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
        target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
        // DetailsActivity reads this image's width and height in onDone to centre the combo
        // animation's pivot.
        target.iv_combo = Utils.findRequiredViewAsType(source, R.id.iv_combo, "field 'iv_combo'", ImageView.class);
        // The three LinearLayouts bound here are the click targets for going back, moving forward
        // or submitting, and retrying the current word.
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        target.ll_right_1 = Utils.findRequiredViewAsType(source, R.id.ll_right_1, "field 'll_right_1'", LinearLayout.class);
    }
}
