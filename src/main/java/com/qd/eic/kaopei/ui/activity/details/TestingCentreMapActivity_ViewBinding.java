/*
 * Binds the two tab rows of TestingCentreMapActivity after the base binding, failing if either id
 * is missing or is not a RecyclerView. mapView is not bound here; it is looked up in onDone.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class TestingCentreMapActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TestingCentreMapActivity_ViewBinding(TestingCentreMapActivity target, View source) {
        super(target, source);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rv_tab_2 = Utils.findRequiredViewAsType(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
    }
}
