/*
 * Shows EnumBean items whose only content is a background from item.drawableId, with one chosen
 * item tracked by its Id. A click on an item that is not chosen stores its Id and rebinds all
 * rows. It then reports the position and item to whatever h() returns, if that is not null.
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
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class IeltsTabAdapter extends c_2<EnumBean, IeltsTabAdapter.ViewHolder> {

    private int selectedId;

    public IeltsTabAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558692;
    }

    @Override
    public IeltsTabAdapter.ViewHolder m(View view) {
        return new IeltsTabAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IeltsTabAdapter.ViewHolder holder, final int position) {
        final EnumBean item = b_3.get(position);

        holder.tv_title.setBackground(f(item.drawableId));

        // Every row except the chosen one is set selected, so the chosen row is the one drawn in
        // the unselected state.
        holder.tv_title.setSelected(selectedId != item.Id);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> selectItem(item, position, holder, clickEvent));
    }

    private void selectItem(EnumBean item, int position, IeltsTabAdapter.ViewHolder holder, Unit clickEvent) {
        // Clicking the item already chosen does nothing, so h()'s result is not called again for
        // the same Id.
        if (selectedId != item.Id) {
            selectedId = item.Id;
            notifyDataSetChanged();
            if (h() != null) {
                h().a(position, item, 0, holder);
            }
        }
    }

    /**
     * Only stores the Id and does not rebind. Call it before rows are bound, or follow it with
     * notifyDataSetChanged.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }


}
