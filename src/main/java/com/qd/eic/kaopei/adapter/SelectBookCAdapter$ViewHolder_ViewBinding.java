/*
 * Fills the view fields of a SelectBookCAdapter.ViewHolder from its row layout and empties them
 * again, following ButterKnife's Unbinder contract.
 */
package com.qd.eic.kaopei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.kaopei.R;

public class SelectBookCAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectBookCAdapter.ViewHolder target;

    public SelectBookCAdapter$ViewHolder_ViewBinding(SelectBookCAdapter.ViewHolder target, View source) {
        this.target = target;
        // ll_book is taken as a plain View, while the other five are cast to the given class; a
        // missing id or a view of another type fails here, with the quoted field name in the
        // message.
        target.ll_book = Utils.findRequiredView(source, R.id.ll_book, "field 'll_book'");
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBookCAdapter.ViewHolder target = this.target;
        // Because target is cleared first, a second unbind throws, so a binding may be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_book = null;
        target.iv_icon = null;
        target.tv_title = null;
        target.tv_info = null;
        target.tv_num = null;
        target.recycler_view = null;
    }
}
