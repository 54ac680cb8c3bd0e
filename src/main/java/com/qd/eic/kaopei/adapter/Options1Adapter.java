/*
 * A single-select list of OptionListBean where the chosen option is the one whose id matches
 * selectedId, ignoring case. Clicking a different option stores its id and redraws every row, so
 * the old choice loses its selected state. It then reports the click with mode 1 to the object
 * from h(). Clicking the current choice does nothing. Option2Adapter creates one per sub-question,
 * seeded with that child's selectId.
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
import com.qd.eic.kaopei.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class Options1Adapter extends c_2<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1Adapter.ViewHolder> {

    /**
     * Stays 0 when the first constructor is used, and l() then falls back to its built-in value.
     */
    int layoutId;
    String selectedId;

    public Options1Adapter(Context context, String selectedId) {
        super(context);
        this.selectedId = selectedId;
    }

    public Options1Adapter(Context context, String selectedId, int layoutId) {
        super(context);
        this.selectedId = selectedId;
        this.layoutId = layoutId;
    }


    @Override
    public int l() {
        return layoutId == 0 ? 2131558751 : layoutId;
    }

    @Override
    public Options1Adapter.ViewHolder m(View itemView) {
        return new Options1Adapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Options1Adapter.ViewHolder holder, final int position) {
        final ProjectDetailsBean.QuestionListBean.OptionListBean model = b_3.get(position);
        // tv_title comes from an optional lookup, so every resource used here must still contain
        // it or this line throws a NullPointerException.
        holder.tv_title.setSelected(model.id.equalsIgnoreCase(selectedId));
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onOptionSelected(model, position, holder, event);
        });
    }

    private void onOptionSelected(ProjectDetailsBean.QuestionListBean.OptionListBean model, final int pos, Options1Adapter.ViewHolder holder, Unit event) {
        // Unlike OptionAdapter, the listener is called only when the selection actually changes.
        if (!model.id.equalsIgnoreCase(selectedId)) {
            selectedId = model.id;
            notifyDataSetChanged();
            if (h() != null) {
                h().a(pos, model, 1, holder);
            }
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
