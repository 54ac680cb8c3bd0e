/*
 * Shows a list of option groups, where each row is a title above a wrapping FlexboxLayoutManager
 * list of string tags drawn by a fresh GoodSelectTagAdapter. The object given to each tag adapter
 * through k writes the tag string it receives into that row's bean.selectName. Tapping the whole
 * row, at most once per second, passes its position, bean and holder to the object h() returns, if
 * there is one.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;
import cn.droidlover.xrecyclerview.b;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.qd.eic.kaopei.model.GoodSelectBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class GoodSelectAdapter extends c_2<GoodSelectBean, GoodSelectAdapter.ViewHolder> {
    /**
     * Overwritten on every bind, so it only ever holds the tag adapter of the row bound most
     * recently.
     */
    GoodSelectTagAdapter tagAdapter;

    public GoodSelectAdapter(Context context) {
        super(context);
    }

    private void onItemClicked(int position, final GoodSelectBean bean, ViewHolder holder, Unit v) {
        if (h() != null)
            h().a(position, bean,0, holder);
    }

    @Override
    public GoodSelectAdapter.ViewHolder m(View view) {
        return new GoodSelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodSelectBean bean = b_3.get(position);
        holder.tv_title.setText(bean.title);

        // Because a new tag adapter is made per bind, its highlighted tag starts blank again
        // whenever the row is rebound, even though bean.selectName keeps the earlier choice.
        tagAdapter = new GoodSelectTagAdapter(a_5);
        holder.recycler_view.setLayoutManager(new FlexboxLayoutManager(a_5));
        holder.recycler_view.setAdapter(tagAdapter);
        tagAdapter.i(bean.sizeList);
        tagAdapter.k(new b<String, GoodSelectTagAdapter.ViewHolder>() {
            @Override
            public void a(int position, String data, int viewType, GoodSelectTagAdapter.ViewHolder holder) {
                super.a(position, data, viewType, holder);
                bean.selectName=data;
            }
        });


        // throttleFirst lets only the first click in each one-second window through; the position
        // handed on is the one captured when this row was bound.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> onItemClicked(position, bean, holder, v));
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558679;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
