/*
 * Binds RankingActivity's kind-tab RecyclerView and its Banner by resource id, after the inherited
 * list views are bound. It throws if either view is absent or has another type.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class RankingActivity_ViewBinding extends BaseSelectListActivity_ViewBinding {

    public RankingActivity_ViewBinding(RankingActivity target, View source) {
        super(target, source);

        target.rv_tab = Utils.findRequiredViewAsType(source, 2131362673, "field 'rv_tab'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, 2131361944, "field 'banner'", Banner.class);
    }
}
