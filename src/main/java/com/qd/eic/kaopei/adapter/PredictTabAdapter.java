/*
 * Shows selectable Data1Bean tags, drawing as selected the tag whose id matches selectedId.
 * Tapping a row makes its id the new selection, rebinds every row so the old highlight clears, and
 * then reports the tap through h().a with action 0.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.Data1Bean;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class PredictTabAdapter extends c_2<Data1Bean, PredictTabAdapter.ViewHolder> {

    private int layoutType;

    public PredictTabAdapter(Context context) {
        super(context);
    }

    public PredictTabAdapter(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
    }

    /**
     * Compared case-insensitively with the item id turned into text, so id 7 matches "7". The
     * empty default matches no row, because ""+id is never empty.
     */
    public String selectedId = "";

    @Override
    public PredictTabAdapter.ViewHolder m(View itemView) {
        return new PredictTabAdapter.ViewHolder(itemView);
    }

    @Override
    public int l() {
        // a non-zero layoutType is itself the layout resource
        return layoutType == 0 ? 2131558769 : layoutType;
    }

    @Override
    public void onBindViewHolder(PredictTabAdapter.ViewHolder holder, int position) {
        Data1Bean item = b_3.get(position);
        holder.tv_title.setText(item.name);
        holder.tv_title.setSelected(selectedId.equalsIgnoreCase("" + item.id));

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            selectedId = item.id+"";
            // A full refresh is needed because only the old selection's id is known, not its row.
            notifyDataSetChanged();
            if (null != h()) {
                h().a(position, item, 0, holder);
            }
        });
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
