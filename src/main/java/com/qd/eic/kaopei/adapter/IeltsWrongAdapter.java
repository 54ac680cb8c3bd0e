/*
 * Lists IELTSWrongBean.ListBean entries. Each row shows an entry's vcode, soundmark, paraphrase,
 * example and phrase, and its listen icon reports taps to the listener returned by h(). The row
 * layout id comes from l(), holders come from m(), and item data is read from b_3 by position.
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

public class IeltsWrongAdapter extends c_2<IELTSWrongBean.ListBean, IeltsWrongAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_tips)
        TextView tv_tips;

        @BindView(R.id.tv_1)
        TextView tv_1;

        @BindView(R.id.tv_2)
        TextView tv_2;

        @BindView(R.id.tv_3)
        TextView tv_3;


        @BindView(R.id.iv_listen)
        ImageView iv_listen;


        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public IeltsWrongAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        IELTSWrongBean.ListBean item_bean = b_3.get(position);

        holder.tv_title.setText(item_bean.vcode);
        holder.tv_tips.setText(item_bean.soundmark);

        holder.tv_1.setText(item_bean.paraphrase);
        holder.tv_2.setText(item_bean.example);
        holder.tv_3.setText(item_bean.phrase);


        // throttleFirst passes the first click and drops any others in the following second, so a
        // quick double tap is reported once.
        RxView.clicks(holder.iv_listen)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onListenClicked(position, item_bean, holder, event));
    }

    /**
     * Does nothing when h() returns null; otherwise it forwards the bound position, the item, 0
     * and the holder.
     */
    private void onListenClicked(int position, IELTSWrongBean.ListBean item, ViewHolder holder, Unit event) {
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    @Override
    public int l() {
        return 2131558693;
    }
}
