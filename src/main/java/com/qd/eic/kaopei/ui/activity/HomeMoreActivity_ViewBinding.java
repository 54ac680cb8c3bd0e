package com.qd.eic.kaopei.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.kaopei.R;

/**
 * Binds the four views by id; the method name and the type given for each must match the view in
 * the layout.
 */
public class HomeMoreActivity_ViewBinding implements Unbinder {
    public HomeMoreActivity_ViewBinding(HomeMoreActivity fragment, View view) {


        // Fails with the given field name if the view is missing or of another type.
        fragment.tv_header_title = a.d(view, R.id.tv_header_title, "field 'tv_header_title'",
                TextView.class);

        fragment.iv_back = a.d(view, R.id.iv_back, "field 'iv_back'",
                ImageView.class);
        fragment.rv_tab = a.d(view, R.id.rv_tab, "field 'rv_tab'",
                RecyclerView.class);
        fragment.recycler_view = a.d(view, R.id.recycler_view, "field 'recycler_view'",
                RecyclerView.class);


    }
}
