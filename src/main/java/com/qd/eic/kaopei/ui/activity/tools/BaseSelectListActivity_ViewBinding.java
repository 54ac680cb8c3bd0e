/*
 * Copies the list screen's views into BaseSelectListActivity after the base binding.
 * recycler_view, my_select_box, tv_search and et_search are required and throw if they are absent
 * or wrongly typed. tv_size and tv_no_more are optional and stay null when the layout lacks them.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.kaopei.widget.MySelectBox;

public class BaseSelectListActivity_ViewBinding extends BaseActivity_ViewBinding {



    public BaseSelectListActivity_ViewBinding(BaseSelectListActivity target, View view) {
        super(target, view);
        target.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.my_select_box = Utils.findRequiredViewAsType(view, R.id.my_select_box, "field 'my_select_box'", MySelectBox.class);
        target.tv_search = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.tv_size = Utils.findOptionalViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_no_more = Utils.findOptionalViewAsType(view, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", EditText.class);
    }
}
