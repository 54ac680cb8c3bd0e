/*
 * Lists rule cards, each with a title, a nested vertical list of name-value lines drawn by
 * StaffIconRuleChildAdapter, and up to two buttons whose visibility depends on the card's id. Taps
 * on either button go to h() with the same position, item and holder, told apart only by the third
 * argument.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MapBean;
import com.qd.eic.kaopei.model.StaffIconRuleBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StaffIconRuleAdapter extends c_2<StaffIconRuleBean, StaffIconRuleAdapter.ViewHolder> {
    public StaffIconRuleAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_staff_icon_rule_layout;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StaffIconRuleAdapter.ViewHolder holder, final int position) {
        final StaffIconRuleBean info = b_3.get(position);
        holder.tv_title.setText(info.title);
        //设置布局管理器
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        // A new child adapter is made on each bind, so the nested lines come only from this card's
        // mapBeans.
        cn.droidlover.xdroidmvp.b.a<MapBean, StaffIconRuleChildAdapter.ViewHolder> mAdapter = new StaffIconRuleChildAdapter(a_5);
        holder.recycler_view.setAdapter(mAdapter);
        mAdapter.i(info.mapBeans);
        // Only ids 1 and 2 get the create-picture button.
        holder.tv_create_pic.setVisibility(info.id == 1 || info.id == 2 ? View.VISIBLE : View.GONE);
        holder.tv_btn.setText(info.btn);
        // The main button shows for ids 1, 2, 4, 5 and 6. For example, id 3 shows neither button,
        // and id 4 shows only the main one.
        holder.tv_btn.setVisibility(info.id == 1 || info.id == 2 || info.id == 4 || info.id == 5 || info.id == 6 ? View.VISIBLE : View.GONE);
        /********************防快速点击**************/
        RxView.clicks(holder.tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            onItemClick(position, info, holder, e);
        });
        // The main button reports type 0 and the create-picture button type 1.
        RxView.clicks(holder.tv_create_pic).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            onCreatePicClick(position, info, holder, e);
        });
    }

    /**
     * When h() is null, taps on either button are ignored.
     */
    private void onItemClick(int position, StaffIconRuleBean info, StaffIconRuleAdapter.ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, info, 0, holder);
        }
    }

    private void onCreatePicClick(int position, StaffIconRuleBean info, StaffIconRuleAdapter.ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, info, 1, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_create_pic)
        TextView tv_create_pic;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
