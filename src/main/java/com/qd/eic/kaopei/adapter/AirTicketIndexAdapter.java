/*
 * Renders one numbered tab per AirTicketBean and highlights the tab at selectedPosition through
 * the selected state. Row taps pass position, entry and holder to h().a with action code 0 when
 * h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.AirTicketBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class AirTicketIndexAdapter extends c_2<AirTicketBean, AirTicketIndexAdapter.ViewHolder> {


    /**
     * Index of the highlighted tab, starting at the first row; a value outside the list highlights
     * no tab.
     */
    public int selectedPosition = 0;

    public AirTicketIndexAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558627;
    }

    @Override
    public ViewHolder m(View rootView) {
        return new ViewHolder(rootView);
    }

    /**
     * This method only stores the index. Rows already on screen keep their old selected state
     * until they are bound again, so a refresh has to follow.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AirTicketBean item = b_3.get(position);
        holder.tv_title.setSelected(position == selectedPosition);
        // Labels are 1-based: position 0 shows "1".
        holder.tv_title.setText((position + 1) + "");
        // clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> dispatchTabClick(position, item, holder, aVoid));

    }

    private void dispatchTabClick(int position, AirTicketBean item, ViewHolder holder, Unit aVoid) {
        if (h() != null) {
            h().a(position, item, 0, holder);
        }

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
