/*
 * Binds the class screen's student list, search field and search button onto a MyClassActivity.
 * Each id must be present in the layout with the declared type, or binding throws.
 */
package com.qd.eic.kaopei.ui.activity.sami.grantbadge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class MyClassActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MyClassActivity_ViewBinding(MyClassActivity target, View source) {
        // The base binding runs first, then the three fields this screen declares.
        super(target, source);


        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);

        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);


    }
}
