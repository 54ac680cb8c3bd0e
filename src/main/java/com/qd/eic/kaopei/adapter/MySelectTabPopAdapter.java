/*
 * Shows MySelectBeanChild items by their code and highlights the one whose code matches
 * selectedCode, ignoring case. Selection is kept by value, not position, so new items carrying the
 * same code stay highlighted. A click or setSelectedCode changes the value and redraws all rows,
 * and a click is also passed on through h().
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
import com.qd.eic.kaopei.model.MySelectBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MySelectTabPopAdapter extends c_2<MySelectBean.MySelectBeanChild, MySelectTabPopAdapter.ViewHolder> {
    /**
     * Starts as "全部", so before any click the child whose code equals this text is highlighted.
     */
    private String selectedCode = "全部";

    public MySelectTabPopAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558716;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MySelectBean.MySelectBeanChild item = b_3.get(position);
        holder.tv_title.setText(item.code);
        // A null code on either side is never selected.
        holder.tv_title.setSelected(item.code != null && item.code.equalsIgnoreCase(selectedCode));
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onChildClick(item, position, holder, clickEvent));
    }

    private void onChildClick(MySelectBean.MySelectBeanChild item, int position, ViewHolder holder, Unit clickEvent) {
        // item.code may be null; then no row stays highlighted and getSelectedCode returns null.
        selectedCode = item.code;
        notifyDataSetChanged();
        if (h() != null)
            h().a(position, item, 0, holder);
    }

    /**
     * Returns the code last stored by a click or by setSelectedCode.
     */
    public String getSelectedCode() {
        return selectedCode;
    }

    /**
     * Redraws all rows right away, so callers need no separate refresh.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
