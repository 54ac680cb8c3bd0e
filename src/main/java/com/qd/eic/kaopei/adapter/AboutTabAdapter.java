/*
 * Renders EnumBean tabs and marks one as selected. The row whose Id equals selectedId gets a
 * selected title and a visible tv_line, and all other rows are deselected with the line hidden. A
 * tap stores the tapped Id, redraws every row with notifyDataSetChanged, then passes the position
 * and bean to h().a.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class AboutTabAdapter extends c_2<EnumBean, AboutTabAdapter.ViewHolder> {
    /**
     * Starts at 1, so the tab with Id 1 is highlighted until a tap or setSelectedId changes it. If
     * no Id matches, no tab is highlighted.
     */
    private int selectedId = 1;

    public AboutTabAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558621;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        EnumBean bean = b_3.get(position);
        holder.tv_title.setText(bean.Name);
        if (selectedId == bean.Id) {
            holder.tv_title.setSelected(true);
            holder.tv_line.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setSelected(false);
            holder.tv_line.setVisibility(View.GONE);
        }
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onTabClick(bean, position, holder, o));
    }

    private void onTabClick(EnumBean bean, int position, ViewHolder holder, Unit o) {
        selectedId = bean.Id;
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }

    /**
     * This only stores the id. The caller must refresh the list for rows that are already bound to
     * change.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_line)
        TextView tv_line;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
