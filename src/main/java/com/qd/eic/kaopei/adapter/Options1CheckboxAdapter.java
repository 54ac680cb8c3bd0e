/*
 * A multi-select list of OptionListBean where an option is checked when its id is in selectedIds.
 * Clicks on the icon, not on the whole row, add or remove that id, redraw all rows and report the
 * click with mode 1 to the object from h(). The list is the caller's own instance, so the caller
 * sees each change at once.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ProjectDetailsBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class Options1CheckboxAdapter extends c_2<ProjectDetailsBean.QuestionListBean.OptionListBean, Options1CheckboxAdapter.ViewHolder> {


    /**
     * Must be non-null and mutable, since add and remove change the caller's list, such as a
     * sub-question's optionList in Option2Adapter.
     */
    List<String> selectedIds;
    public Options1CheckboxAdapter(Context context,  List<String> selectedIds) {
        super(context);
        this.selectedIds = selectedIds;
    }


    @Override
    public int l() {
        return 2131558753;
    }

    @Override
    public Options1CheckboxAdapter.ViewHolder m(View itemView) {
        return new Options1CheckboxAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Options1CheckboxAdapter.ViewHolder holder, final int position) {
        final ProjectDetailsBean.QuestionListBean.OptionListBean model = b_3.get(position);
        // contains compares with equals, so ids match case-sensitively here, unlike the
        // equalsIgnoreCase checks in the single-select adapters.
        holder.iv_icon.setSelected(selectedIds.contains(model.id));
        RxView.clicks(holder.iv_icon).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onOptionSelected(model, position, holder, event);
        });
    }

    private void onOptionSelected(ProjectDetailsBean.QuestionListBean.OptionListBean model, final int pos, Options1CheckboxAdapter.ViewHolder holder, Unit event) {
        // Toggles membership: with ["a"], clicking "a" leaves [] and clicking "b" gives ["a",
        // "b"]; remove takes out only the first equal entry.
        if(selectedIds.contains(model.id)){
            selectedIds.remove(model.id);
        }
        else{
            selectedIds.add(model.id);
        }

        notifyDataSetChanged();
        if (h() != null) {
            h().a(pos, model, 1, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_icon)
        ImageView iv_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }


}
