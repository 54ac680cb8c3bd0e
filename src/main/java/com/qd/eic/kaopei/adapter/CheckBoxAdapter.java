/*
 * Shows options as checkbox rows in one of two layouts, in single-choice or multi-choice mode. In
 * single mode the checked row is the one whose name matches selectData.selectName, and a click
 * writes that name. In multi mode each OptionBean keeps its own select flag, which a click flips.
 * Every click rebinds all rows and then calls h().a with 0.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.Data4Bean;
import com.qd.eic.kaopei.model.OptionBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CheckBoxAdapter extends c_2<OptionBean, CheckBoxAdapter.ViewHolder> {

    int layoutStyle;//展示样式 1 还是2
    int selectMode;//模式，1 为单选，否则为多选

    /**
     * Holds the single-mode choice in selectName. The object comes from the constructor and is
     * written on click, and it must be non-null whenever selectMode is 1.
     */
    Data4Bean selectData;

    public CheckBoxAdapter(Context context, int layoutStyle, int selectMode, Data4Bean selectData) {
        super(context);
        this.layoutStyle = layoutStyle;
        this.selectMode = selectMode;
        this.selectData = selectData;
    }

    @Override
    public int l() {
        // layoutStyle 1 gives one layout and any other value gives the other.
        return layoutStyle == 1 ? 2131558642 : 2131558641;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final OptionBean bean = b_3.get(position);
        // name and value are joined with no separator, so name "A" and value "12" show "A12".
        holder.tv_num.setText(bean.name + bean.value);

        if (selectMode == 1) {
            // The match ignores case, so selectName "b" checks the row named "B"; bean.name must
            // be non-null in this mode.
            holder.checkbox.setChecked(bean.name.equalsIgnoreCase(selectData.selectName));
        } else {
            holder.checkbox.setChecked(bean.select);
        }


        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> onItemClick(bean, position, holder, s));

    }


    private void onItemClick(final OptionBean bean, final int position, final ViewHolder holder, Unit s) {


        // In single mode the clicked row becomes the only choice, and a second click keeps it
        // chosen. The full refresh then unchecks the old row. In multi mode only this bean's flag
        // changes.
        if (selectMode == 1) {
            selectData.selectName = bean.name;
        } else {
            bean.select = !bean.select;
        }


        notifyDataSetChanged();

        if (h() != null)
            h().a(position, bean, 0, holder);

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363052)
        TextView tv_num;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
