/*
 * Fills the five BaseDetailsActivity view fields once the parent binding has run.
 * findOptionalViewAsType leaves a field null when the layout lacks that id, which is why k()
 * checks each of the three buttons for null before wiring its clicks.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;

public class BaseDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BaseDetailsActivity_ViewBinding(BaseDetailsActivity target, View source) {
        super(target, source);
        target.iv_collection = Utils.findOptionalViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
        target.tv_collection = Utils.findOptionalViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        target.ll_down = Utils.findOptionalViewAsType(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
        target.ll_share = Utils.findOptionalViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.ll_collection = Utils.findOptionalViewAsType(source, R.id.ll_collection, "field 'll_collection'", LinearLayout.class);
    }
}
