/*
 * Assigns KnowledgeFragment's view fields by looking each id up in the inflated root view. banner
 * is an optional lookup, so a layout without it leaves the field null. Every other view is a
 * required lookup that fails, naming the field, when its id is missing. unbind does nothing, so
 * the fields keep their view references after it is called.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.youth.banner.Banner;

public class KnowledgeFragment_ViewBinding implements Unbinder {
    public KnowledgeFragment_ViewBinding(KnowledgeFragment knowledgeFragment, View view) {
        // Only this field uses the optional lookup; code that uses banner, such as updateBanner,
        // assumes it was found.
        knowledgeFragment.banner = (Banner) Utils.findOptionalViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        knowledgeFragment.scroll = (NestedScrollView) Utils.findRequiredViewAsType(view, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        knowledgeFragment.recycler_view_1 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
        knowledgeFragment.recycler_view_2 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);
        knowledgeFragment.recycler_view_3 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler_view_3, "field 'recycler_view_3'", RecyclerView.class);
        knowledgeFragment.recycler_view_4 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recycler_view_4, "field 'recycler_view_4'", RecyclerView.class);
        knowledgeFragment.rv_look_tab = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
        knowledgeFragment.ll_tab_2 = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_tab_2, "field 'll_tab_2'", LinearLayout.class);
        knowledgeFragment.iv_in_1 = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_in_1, "field 'iv_in_1'", ImageView.class);
        knowledgeFragment.iv_in_2 = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_in_2, "field 'iv_in_2'", ImageView.class);
        knowledgeFragment.iv_in_3 = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_in_3, "field 'iv_in_3'", ImageView.class);
        knowledgeFragment.rv_look_tab_2 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_look_tab_2, "field 'rv_look_tab_2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
