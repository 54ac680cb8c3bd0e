/*
 * Lists plain string tags, one TextView row each, and passes on a tag click with its position and
 * holder. Clicks are throttled to one per second per row. Each click first calls
 * notifyDataSetChanged, then hands the click to h() when h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SearchTagAdapter extends c_2<String, SearchTagAdapter.ViewHolder> {

    public SearchTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        // Every row uses this one layout, since there is a single view type.
        return 2131558822;
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String str = b_3.get(position);
        holder.tv_title.setText(str);
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onTagClicked(position, str, holder, clickEvent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }

    private void onTagClicked(final int position, String tag, ViewHolder holder, Unit view) {
        // The rebind runs before the click is passed on. When h() returns null, the click does
        // nothing but trigger this rebind.
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, tag, 0, holder);
        }
    }
}
