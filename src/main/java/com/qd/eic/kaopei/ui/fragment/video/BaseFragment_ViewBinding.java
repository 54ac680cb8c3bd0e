package com.qd.eic.kaopei.ui.fragment.video;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;
import com.youth.banner.Banner;

/**
 * Binds the three base views; subclass bindings call this first so banner, recycler_view and
 * scroll exist before their own fields.
 */
public class BaseFragment_ViewBinding implements Unbinder {
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
        target.recycler_view = a.b(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.scroll = a.b(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }
}
