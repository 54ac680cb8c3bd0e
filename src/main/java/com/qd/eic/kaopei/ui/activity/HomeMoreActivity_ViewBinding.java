/*
 * Binds the four views HomeMoreActivity uses by looking each one up by id in the given view and
 * assigning it to the matching field. findRequiredViewAsType fails if a view is absent or has
 * another type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class HomeMoreActivity_ViewBinding implements Unbinder {
    public HomeMoreActivity_ViewBinding(HomeMoreActivity fragment, View view) {


        fragment.tv_header_title = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tv_header_title'",
                TextView.class);

        fragment.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'",
                ImageView.class);
        fragment.rv_tab = Utils.findRequiredViewAsType(view, R.id.rv_tab, "field 'rv_tab'",
                RecyclerView.class);
        fragment.recycler_view = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recycler_view'",
                RecyclerView.class);


    }

    /**
     * Nothing is released here; the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
