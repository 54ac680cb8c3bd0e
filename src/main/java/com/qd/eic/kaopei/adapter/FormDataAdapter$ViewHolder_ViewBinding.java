/*
 * Binds the views of one FormDataAdapter row into its ViewHolder fields by id lookup in the row's
 * root view. Only the title and the required-marker text view must exist, and every other field is
 * looked up as optional. This lets one holder type serve rows whose item views hold different
 * subsets of these views.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class FormDataAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FormDataAdapter$ViewHolder_ViewBinding(FormDataAdapter.ViewHolder target, View source) {
        // findRequiredViewAsType throws when the id is missing, so every row view handed to this
        // binding must contain these two views.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        // Optional lookups leave the field null when the id is absent from this row's view, so
        // code using these fields may only touch the ones that row's type provides.
        target.tv_value = Utils.findOptionalViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
        target.tv_select = Utils.findOptionalViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.tv_yes = Utils.findOptionalViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        target.tv_no = Utils.findOptionalViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.et_value = Utils.findOptionalViewAsType(source, R.id.et_value, "field 'et_value'", EditText.class);

        target.ll_view = Utils.findOptionalViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        target.ll_score = Utils.findOptionalViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);

        target.recycler_view = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_score = Utils.findOptionalViewAsType(source, R.id.rv_score, "field 'rv_score'", RecyclerView.class);
    }

    /**
     * Nothing is released here: the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
