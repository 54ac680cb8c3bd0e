/*
 * Lists IELTSWrongBean.ListBean entries, copying vcode, soundmark, paraphrase, example and phrase
 * into the title, tips and three numbered text fields. Only the iv_listen image is clickable: a
 * throttled tap there runs onWrongItemClick, which forwards the position, the item, a fixed 0 and
 * the holder to whatever h() returns when that is not null. Taps elsewhere on the row are not
 * handled here.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.IELTSWrongBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ToeWrongAdapter extends c_2<IELTSWrongBean.ListBean, ToeWrongAdapter.ViewHolder> {
    public ToeWrongAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558868;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final IELTSWrongBean.ListBean bean = b_3.get(position);
        holder.tv_title.setText(bean.vcode);
        holder.tv_tips.setText(bean.soundmark);
        holder.tv_1.setText(bean.paraphrase);
        holder.tv_2.setText(bean.example);
        holder.tv_3.setText(bean.phrase);
        // The lambda captures this bind's position and bean; throttleFirst lets the first tap
        // through and ignores further taps for one second.
        RxView.clicks(holder.iv_listen).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onWrongItemClick(position, bean, holder, clickEvent));
    }

    private void onWrongItemClick(int position, IELTSWrongBean.ListBean bean, ViewHolder holder, Unit clickEvent) {
        // When h() returns null the tap is dropped without any other effect.
        if (h() != null) {
            h().a(position, bean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_listen)
        ImageView iv_listen;
        @BindView(R.id.tv_1)
        TextView tv_1;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_3)
        TextView tv_3;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
