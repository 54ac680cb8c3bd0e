/*
 * Connects HomeFragment's view fields to the inflated layout: the constructor looks up the id of
 * every @BindView field in source and assigns the view straight to that field on target. Each
 * lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is absent or the view
 * is not of the requested class, and the string argument names the field in that error. unbind has
 * an empty body, so the fields stay assigned after it is called.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;
import com.youth.banner.Banner;

/**
 * 首页
 *
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Assigns fields directly, which works because HomeFragment declares them without private and
     * both classes share a package; any layout used with HomeFragment must contain all of these
     * ids.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        // Lookups run in this order, so the first missing id throws and leaves the later fields
        // unset.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_in_1 = Utils.findRequiredViewAsType(source, R.id.iv_in_1, "field 'iv_in_1'", ImageView.class);
        target.iv_in_2 = Utils.findRequiredViewAsType(source, R.id.iv_in_2, "field 'iv_in_2'", ImageView.class);
        target.iv_in_3 = Utils.findRequiredViewAsType(source, R.id.iv_in_3, "field 'iv_in_3'", ImageView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tv_main = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);
        target.tv_hot_2_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_2_title, "field 'tv_hot_2_title'", TextView.class);
        target.tv_hot_2_type = Utils.findRequiredViewAsType(source, R.id.tv_hot_2_type, "field 'tv_hot_2_type'", TextView.class);
        target.tv_hot_3_type = Utils.findRequiredViewAsType(source, R.id.tv_hot_3_type, "field 'tv_hot_3_type'", TextView.class);
        target.tv_hot_2_tips = Utils.findRequiredViewAsType(source, R.id.tv_hot_2_tips, "field 'tv_hot_2_tips'", TextView.class);
        target.iv_hot_2 = Utils.findRequiredViewAsType(source, R.id.iv_hot_2, "field 'iv_hot_2'", ImageView.class);
        target.tv_hot_3_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_3_title, "field 'tv_hot_3_title'", TextView.class);
        target.tv_hot_3_tips = Utils.findRequiredViewAsType(source, R.id.tv_hot_3_tips, "field 'tv_hot_3_tips'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
        target.iv_hot_3 = Utils.findRequiredViewAsType(source, R.id.iv_hot_3, "field 'iv_hot_3'", ImageView.class);
        // The three banners are requested as Banner, the class their fields declare, so a layout
        // with another view type under these ids fails here rather than at first use.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.banner_hot = Utils.findRequiredViewAsType(source, R.id.banner_hot, "field 'banner_hot'", Banner.class);
        target.banner_hot_content = Utils.findRequiredViewAsType(source, R.id.banner_hot_content, "field 'banner_hot_content'", Banner.class);
        target.rv_tools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
        target.rv_hot_activity = Utils.findRequiredViewAsType(source, R.id.rv_hot_activity, "field 'rv_hot_activity'", RecyclerView.class);
        target.rv_hot_content = Utils.findRequiredViewAsType(source, R.id.rv_hot_content, "field 'rv_hot_content'", RecyclerView.class);
        target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
        target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
        target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        // rv_search is requested as RelativeLayout to match its field type despite its rv_ prefix;
        // HomeFragment only listens for clicks on it.
        target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RelativeLayout.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.ll_hot_2 = Utils.findRequiredViewAsType(source, R.id.ll_hot_2, "field 'll_hot_2'", RelativeLayout.class);
        target.ll_hot_3 = Utils.findRequiredViewAsType(source, R.id.ll_hot_3, "field 'll_hot_3'", RelativeLayout.class);
        target.tv_in_2 = Utils.findRequiredViewAsType(source, R.id.tv_in_2, "field 'tv_in_2'", TextView.class);
        target.tv_hot_line = Utils.findRequiredViewAsType(source, R.id.tv_hot_line, "field 'tv_hot_line'", TextView.class);
        // header and rl_image are the views the scroll listener and initHeader change, so a
        // missing one fails at bind time, before those handlers can run.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
