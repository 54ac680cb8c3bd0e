/*
 * Shows EnumBean entries as a Name label and an icon addressed by the fixed image base plus
 * imgSrc. A throttled row click goes to onEnumClick, which hands the position, the bean, a fixed 0
 * and the holder to the object from h() when one is present; nothing else happens on click.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ToolsEnumAdapter extends c_2<EnumBean, ToolsEnumAdapter.ViewHolder> {
    public ToolsEnumAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558873;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // bean is not declared final but is effectively final, which lets the click lambda below
        // capture it.
        EnumBean bean = b_3.get(position);
        holder.tv_title.setText(bean.Name);
        b.a().c(holder.iv_icon, "https://static.example/images/" + bean.imgSrc, null);
        // Only the first click in any one-second window reaches onEnumClick.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onEnumClick(position, bean, holder, clickEvent));
    }

    private void onEnumClick(int position, EnumBean enumBean, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, enumBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
