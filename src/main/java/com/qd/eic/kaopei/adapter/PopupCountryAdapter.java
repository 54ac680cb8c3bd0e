/*
 * Shows SelectInfoBean names in rows, and the user can select no more than two at once. The chosen
 * names live in the public selectedNames list. A bind highlights tv_title when the row's Name
 * appears there. A tap, throttled to once a second, calls toggleSelection, which updates the list,
 * calls notifyDataSetChanged so every row's highlight is redrawn, and then hands the position, the
 * item, the code 0 and the holder to h().a when h() is not null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.SelectInfoBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class PopupCountryAdapter extends c_2<SelectInfoBean, PopupCountryAdapter.ViewHolder> {

    public PopupCountryAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558762;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    /**
     * The two-entry limit is kept only by toggleSelection. Other code can write to this public
     * list directly, and any extra entries are then removed one per new selection.
     */
    public List<String> selectedNames = new ArrayList<>(); // 维护选中的 Name 列表

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        final int position = pos;
        final SelectInfoBean infoBean = b_3.get(position);
        holder.tv_title.setText(infoBean.Name);

        // 设置选中状态：列表中是否包含该 Name
        holder.tv_title.setSelected(selectedNames.contains(infoBean.Name));

        // 点击事件：添加或移除选中状态，并确保选中数量限制为两个
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> toggleSelection(infoBean, position, holder, o));
    }

    /**
     * Trace: with selectedNames [X, Y], tapping Z drops X and leaves [Y, Z], and tapping Y after
     * that leaves [Z]. Rows are matched by Name equality, so rows with equal Names toggle
     * together.
     */
    private void toggleSelection(SelectInfoBean infoBean, int position, ViewHolder holder, Unit o) {
        // 如果已经选中，则移除
        if (selectedNames.contains(infoBean.Name)) {
            selectedNames.remove(infoBean.Name);
        } else {
            // 如果选中的项已经达到两个，移除最早选中的
            if (selectedNames.size() >= 2) {
                selectedNames.remove(0);
            }
            // 添加新的选中项
            selectedNames.add(infoBean.Name);
        }

        // 刷新界面
        notifyDataSetChanged();

        // 调用接口回调
        if (h() != null) {
            h().a(position, infoBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
