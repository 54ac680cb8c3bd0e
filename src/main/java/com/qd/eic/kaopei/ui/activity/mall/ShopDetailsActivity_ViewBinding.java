package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

/**
 * Binds each view field by resource id. Every field used by ShopDetailsActivity must be bound
 * here, or it stays null.
 */
public class ShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target, View source) {
    super(target, source);

    target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_price = a.d(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_tips = a.d(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_type = a.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_tab_1 = a.d(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    target.tv_line1 = a.d(source, R.id.tv_line1, "field 'tv_line1'", TextView.class);
    target.tv_tab_2 = a.d(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_line2 = a.d(source, R.id.tv_line2, "field 'tv_line2'", TextView.class);
    target.web_view = a.d(source, R.id.web_view, "field 'web_view'", WebView.class);
    // This id is shared with ShoppingActivity's list and must match the RecyclerView in
    // activity_shop_details.
    target.recyclerView = a.d(source, 2131362560, "field 'recyclerView'", RecyclerView.class);
    target.ll_down = a.d(source, R.id.ll_down, "field 'll_down'", LinearLayout.class);
    target.ll_share = a.d(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
  }
}
