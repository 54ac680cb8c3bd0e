/*
 * Binds EnumBean rows that show the name and proportion, plus a numbered background on tv_index
 * chosen by getIconRes. The background index is the row position shifted by iconOffset, so setting
 * iconOffset starts the sequence at a later entry. A throttled row click goes to h().a with the
 * position, item, 0 and holder, and only when h() returns non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WriteIndexAdapter extends c_2<EnumBean, WriteIndexAdapter.ViewHolder> {
    public int iconOffset  = 0;//图标起始点
    public WriteIndexAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EnumBean enumBean = b_3.get(position);
        holder.tv_title.setText(enumBean.Name + " " + enumBean.proportion);
        // Example: iconOffset 3 at position 2 asks getIconRes for index 5.
        holder.tv_index.setBackground(f(getIconRes(iconOffset + position)));
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> notifyItemClick(position, enumBean, holder, aVoid));
    }

    /**
     * Skips the call when h() returns null, so the click has no effect then.
     */
    private void notifyItemClick(int position, EnumBean enumBean, ViewHolder holder, Unit aVoid) {
        if (h() != null) {
            h().a(position,
                    enumBean, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131362972)
        TextView tv_index;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    @Override
    public int l() {
        return 2131558893;
    }

    //按位置返回序号背景图
    public int getIconRes(int position){
        // Indices 0 to 11 each get their own drawable id. Any other index, negative or 12 and
        // above, gets the id used for 0, so rows past the twelfth all show the first image rather
        // than cycling.
        if (position == 0)
            return 2131231284;
        else if (position == 1)
            return 2131231288;
        else if (position == 2)
            return 2131231289;
        else if (position == 3)
            return 2131231290;
        else if (position == 4)
            return 2131231291;
        else if (position == 5)
            return 2131231292;
        else if (position == 6)
            return 2131231293;
        else if (position == 7)
            return 2131231294;
        else if (position == 8)
            return 2131231295;
        else if (position == 9)
            return 2131231285;
        else if (position == 10)
            return 2131231286;
        else if (position == 11)
            return 2131231287;
        else
            return 2131231284;
    }
}
