/*
 * Binds the remark edit screen's views. After the base binding, each of the eleven ids is looked
 * up in the root view and assigned to the matching field of RemarkEditActivity.
 * Utils.findRequiredViewAsType throws, naming the quoted field, when a view is missing or has
 * another type. The layout must therefore contain all eleven ids with these view classes.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class RemarkEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RemarkEditActivity_ViewBinding(RemarkEditActivity target, View source) {
        super(target, source);

        // Each id here must match the @BindView id on the same field in the activity. Every field
        // the activity reads in onDone is set here before that code runs.
        target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
        target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et_2'", EditText.class);
        target.et_3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et_3'", EditText.class);
        target.et_4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et_4'", EditText.class);
        target.et_5 = Utils.findRequiredViewAsType(source, R.id.et_5, "field 'et_5'", EditText.class);
        target.iv_question = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'iv_question'", ImageView.class);
        target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    }
}
