/*
 * Shows EnumBean items with a name and an icon drawable, tracking one chosen Id. l() returns the
 * id given to the constructor rather than a fixed number. Binding sets the selected state of the
 * text, icon and ll_1 from the chosen Id. A click stores the item's Id, rebinds all rows and
 * reports to whatever h() returns, if that is not null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class IeltsThemeAdapter extends c_2<EnumBean, IeltsThemeAdapter.ViewHolder> {

    private int layoutId;
    private int selectedId;

    public IeltsThemeAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public int l() {
        return layoutId;
    }

    @Override
    public IeltsThemeAdapter.ViewHolder m(View view) {
        return new IeltsThemeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IeltsThemeAdapter.ViewHolder holder, final int position) {
        final EnumBean item = b_3.get(position);
        holder.tv_title.setText(item.Name);

        holder.iv_icon.setImageDrawable(f(item.drawableId));

        // All three views are marked selected on every row except the chosen one, which is drawn
        // unselected.
        holder.tv_title.setSelected(selectedId != item.Id);
        holder.iv_icon.setSelected(selectedId != item.Id);
        holder.ll_1.setSelected(selectedId != item.Id);


        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> selectItem(item, position, holder, clickEvent));
    }

    /**
     * Unlike IeltsTabAdapter, this does not compare with the current Id. Clicking the chosen item
     * again still rebinds every row and calls h()'s result.
     */
    private void selectItem(EnumBean item, int position, IeltsThemeAdapter.ViewHolder holder, Unit clickEvent) {
        selectedId = item.Id;
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    /**
     * Only stores the Id. Rows change on their next bind.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.ll_1)
        LinearLayout ll_1;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }


}
