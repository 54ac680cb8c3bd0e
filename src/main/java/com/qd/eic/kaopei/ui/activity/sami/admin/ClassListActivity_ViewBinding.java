/*
 * ButterKnife binder that, after the base binding constructor runs, looks up each view
 * ClassListActivity marks with @BindView and stores it in the matching field.
 */
package com.qd.eic.kaopei.ui.activity.sami.admin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class ClassListActivity_ViewBinding extends BaseActivity_ViewBinding {

    public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
        super(target, source);

        // findRequiredViewAsType fails if the id is absent from source or the view is not the
        // given class, and names the quoted field in the error.
        target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }
}
