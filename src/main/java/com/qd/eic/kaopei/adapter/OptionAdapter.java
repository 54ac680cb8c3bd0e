/*
 * Shows a question's options as single-select or multi-select rows, and l returns a different
 * fixed value for mode 1, mode 2 and any other mode. In mode 1 the selection is the single
 * selectedId held by the adapter; in mode 2 each OptionListBean carries its own selected flag. A
 * throttled click updates that state, redraws the whole list and then reports the click with mode
 * to the object from h(), so the receiver already sees the new state.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * mode=1为单选,2为多选
 */
public class OptionAdapter extends b<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionAdapter.ViewHolder> {


    int mode;
    /**
     * Null after the two-argument constructor, and then no row shows as selected in mode 1 because
     * equalsIgnoreCase returns false for null.
     */
    String selectedId;

    public OptionAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    public OptionAdapter(Context context, int mode, String selectedId) {
        super(context);
        this.mode = mode;
        this.selectedId = selectedId;
    }

    @Override
    public int l(int viewType) {
        return mode == 1 ? 2131558757 : (mode == 2 ? 2131558758 : 2131558759);
    }

    @Override
    public ViewHolder m(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ProjectDetailsBean.QuestionListBean.OptionListBean model = b_3.get(position);
        if (mode == 1) {
            // Matching ignores case, so id "A1" counts as selected when selectedId is "a1"; all
            // three views share one selected state, so their selectors switch together. model.id
            // must be non-null.
            holder.iv_icon.setSelected(model.id.equalsIgnoreCase(selectedId));
            holder.tv_title.setSelected(model.id.equalsIgnoreCase(selectedId));
            holder.ll_view.setSelected(model.id.equalsIgnoreCase(selectedId));
        }
        if (mode == 2) {
            holder.iv_icon.setSelected(model.selected);
            holder.tv_title.setSelected(model.selected);
            holder.ll_view.setSelected(model.selected);
        }

        holder.tv_title.setText(model.title);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onOptionClick(model, position, holder, event);
        });
    }

    private void onOptionClick(ProjectDetailsBean.QuestionListBean.OptionListBean model, final int pos, ViewHolder holder, Unit event) {
        // Clicking the option that is already selected in mode 1 changes nothing but is still
        // reported below; there is no path that clears the selection.
        if (mode == 1 && !model.id.equalsIgnoreCase(selectedId)) {
            selectedId = model.id;
            notifyDataSetChanged();
        }
        if (mode == 2) {
            // The flag lives on the item itself, so the choice stays in the data and is read back
            // on rebind.
            model.selected = !model.selected;
            notifyDataSetChanged();
        }
        if (h() != null) {
            h().a(pos, model, mode, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_view)
        LinearLayout ll_view;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }


}
