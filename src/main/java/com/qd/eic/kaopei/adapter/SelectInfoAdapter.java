package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.SelectInfoBean;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Single-choice option list of one study-plan questionnaire step (SelectInfoFragment): the option
 * whose Id equals selectedId is highlighted, a tap selects it and reports it with tag 0. Options
 * marked disabled are greyed out and cannot be chosen.
 */
public class SelectInfoAdapter extends c_2<SelectInfoBean, SelectInfoAdapter.ViewHolder> {

    /** Id of the chosen option; callers preset it from the answer already given. */
    public int selectedId;

    public SelectInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.adapter_select_info;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SelectInfoBean item = b_3.get(position);
        holder.tv_title.setText(item.Name);
        // The highlight compares by Id. If two options share an Id, both show as chosen.
        holder.tv_title.setSelected(selectedId == item.Id);
        // setEnabled greys out only the text. Taps on the row still arrive through itemView, which
        // is why onItemClick checks disabled again.
        holder.tv_title.setEnabled(!item.disabled);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, item, holder, clickEvent));
    }

    private void onItemClick(int position, SelectInfoBean item, ViewHolder holder, Unit clickEvent) {
        // A tap on a disabled option changes nothing: selectedId keeps its value and the listener
        // is not called.
        if (item.disabled) {
            return;
        }
        // full refresh so the previous choice loses its highlight
        selectedId = item.Id;
        notifyDataSetChanged();
        // The listener runs after selectedId has been updated, so it can read the new choice from
        // the adapter.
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
