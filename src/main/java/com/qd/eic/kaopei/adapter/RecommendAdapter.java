/*
 * Binds RecommendBean rows that show a nickname and head image. A states value of 5 switches the
 * row to a success style: tv_status visible, tips text 推荐成功, and the tips, ll_1 and title views
 * selected. Any other state hides tv_status and shows 咨询服务中. Row clicks are throttled to one per
 * second and passed to h().a with the position, bean and holder when h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.RecommendBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RecommendAdapter extends c_2<RecommendBean, RecommendAdapter.ViewHolder> {

    public RecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558798;
    }

    /**
     * The third argument is always 0, and nothing happens when h() returns null.
     */
    private void dispatchItemClick(final int index, final RecommendBean bean, ViewHolder viewHolder, Unit q1) {
        if(h() != null) {
            h().a(index, bean, 0, viewHolder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecommendBean bean = b_3.get(position);
        holder.tv_title.setText(bean.newNickName);
        b.a().a(bean.newHeadImage,holder.iv_icon,null);
        // Visibility, text and selected state are all set on every bind, so a recycled holder
        // never keeps another row's style.
        holder.tv_status.setVisibility(bean.states==5?View.VISIBLE:View.GONE);
        holder.tv_tips.setText(bean.states==5?"推荐成功":"咨询服务中");
        holder.tv_tips.setSelected(bean.states==5);

        holder.ll_1.setSelected(bean.states==5);
        holder.tv_title.setSelected(bean.states==5);
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    dispatchItemClick(position,bean,holder,aVoid);
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363129)
        TextView tv_status;
        @BindView(2131363153)
        TextView tv_tips;

        @BindView(2131362220)
        ImageView iv_icon;

        @BindView(2131362313)
        LinearLayout ll_1;
        public ViewHolder(View v) {
            super(v);
            f_2.b(this, v);
        }

    }

}
