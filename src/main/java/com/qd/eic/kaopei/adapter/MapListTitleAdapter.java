/*
 * Shows groups of map search results, each with an icon, a title and a nested vertical list of
 * MapListAdapter rows. Each bind loads the icon from a fixed address prefix joined with the
 * group's img and picks the inner adapter's mode from the title. It then builds a new inner
 * adapter and layout manager, gives the adapter the group's list, and sets a click handler,
 * limited to one click per second, that forwards the group through h().
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.MapListMapBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MapListTitleAdapter extends c_2<MapListMapBean, MapListTitleAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362220)
        ImageView iv_icon;
        @BindView(2131362560)
        RecyclerView recycler_view;
        @BindView(2131363155)
        TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public MapListTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558705;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        MapListMapBean newsBean = b_3.get(position);

        // A null img is joined into the address as the text "null".
        b.a().c(viewHolder.iv_icon, "https://img.example/img/" + newsBean.img,null);
        viewHolder.tv_title.setText(newsBean.title);

        // Mode 1 applies to titles equal to 公交 (bus) or 地铁 (subway), ignoring case, and makes the
        // inner rows strip station markers and shade the address. The title must be non-null here.
        int mode = newsBean.title.equalsIgnoreCase("公交")||newsBean.title.equalsIgnoreCase("地铁") ? 1: 0;
        // A fresh adapter and layout manager are made on every bind, so a reused holder never
        // keeps the previous group's rows.
        MapListAdapter adapter =new MapListAdapter(a_5,mode);
        viewHolder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        viewHolder.recycler_view.setAdapter(adapter);
        adapter.i(newsBean.list);
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Unit clickEvent) -> {
            onItemClick(position, newsBean, viewHolder, clickEvent);
        });
    }

    private void onItemClick(int position, MapListMapBean item, MapListTitleAdapter.ViewHolder viewHolder, Unit clickEvent) {
        // Taps on the group row reach the listener only when h() returns non-null; taps inside the
        // nested list go to the inner adapter's own h().
        if (h() != null) {
            h().a(position, item, 0, viewHolder);
        }
    }
}
