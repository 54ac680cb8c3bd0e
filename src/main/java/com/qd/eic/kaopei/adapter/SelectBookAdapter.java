/*
 * Shows SelectBookBean groups, each row holding an optional title and a nested list built from the
 * bean's list field. Every bind gives the row's inner RecyclerView a new LinearLayoutManager and a
 * new SelectBookCAdapter, then passes t.list to that adapter's i method. Row clicks are throttled
 * to one per second and handed to h(), with position, bean and holder, when h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.SelectBookBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SelectBookAdapter extends c_2<SelectBookBean, SelectBookAdapter.ViewHolder> {

    public SelectBookAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558823;
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SelectBookBean t = b_3.get(position);
        // Both branches set visibility, so a recycled row hidden for an empty or null title shows
        // again for a bean that has one.
        if (TextUtils.isEmpty(t.title)) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(t.title);
        }
        // Because a new adapter is made on every bind, the inner list starts from this bean's
        // data, not a recycled row's.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(a_5));
        SelectBookCAdapter adapter = new SelectBookCAdapter(a_5);
        holder.recyclerView.setAdapter(adapter);
        adapter.i(t.list);
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onBookClicked(position, t, holder, clickEvent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }

    private void onBookClicked(final int position, SelectBookBean tag, ViewHolder holder, Unit view) {
        if (h() != null) {
            h().a(position, tag, 0, holder);
        }
    }
}
