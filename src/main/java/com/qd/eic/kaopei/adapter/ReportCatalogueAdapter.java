/*
 * Lists BookBean.BookDictListBean entries, showing each title in one of two text views chosen by
 * type. It marks as selected the entry whose id matches selectedId, ignoring case. Row clicks,
 * limited to one per second, go with position, item and holder to h() when it is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.BookBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReportCatalogueAdapter extends c_2<BookBean.BookDictListBean, ReportCatalogueAdapter.ViewHolder> {

    /**
     * Read only during binding, so rows must be rebound after it changes for the selection to
     * show.
     */
    public String selectedId;

    public ReportCatalogueAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BookBean.BookDictListBean item = b_3.get(position);
        // Treats "AB" and "ab" as equal; a null selectedId selects nothing, and a null item.id
        // throws.
        holder.tv_title_1.setSelected(item.id.equalsIgnoreCase(selectedId));
        holder.tv_title.setSelected(item.id.equalsIgnoreCase(selectedId));
        // Type 2 shows tv_title_1, type 1 shows tv_title, and any other type hides both, though
        // both texts are still set.
        holder.tv_title_1.setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        holder.tv_title.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(item.title);
        holder.tv_title_1.setText(item.title);

        /******************** 事件响应处理 ********************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onItemClicked(position, item, holder, o));
    }

    private void onItemClicked(int position, final BookBean.BookDictListBean item, ViewHolder holder, Unit clickEvent1) {
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }


    @Override
    public int l() {
        return 2131558801;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363156)
        TextView tv_title_1;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
