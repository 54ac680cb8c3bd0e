/*
 * Lists vocabulary words with their paraphrase and an icon that toggles on click. The icon shows
 * one drawable when isStop is 1 and another for any other value. Tapping the icon flips isStop on
 * the bean itself, redraws every row and then calls h().a with 1.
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

import com.qd.eic.kaopei.model.VocabularyBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class CheckAnswersAdapter extends c_2<VocabularyBean, CheckAnswersAdapter.ViewHolder> {

    public CheckAnswersAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tips)
        TextView tv_tips;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    @Override
    public int l() {
        return 2131558640;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final VocabularyBean bean = b_3.get(position);

        holder.tv_tips.setText(bean.paraphrase);
        holder.tv_title.setText(bean.name);
        // isStop 1 selects the first drawable, and every other value, 0 included, selects the
        // second.
        holder.iv_icon.setImageResource(bean.isStop == 1 ? 2131689984 : 2131689985);

        // Only the icon listens for clicks here, not the whole row; taps are throttled to one per
        // second.
        RxView.clicks(holder.iv_icon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> onItemClick(bean, position, holder, s));


    }


    private void onItemClick(final VocabularyBean bean, final int position, final ViewHolder holder, Unit s) {

        // The toggle changes the bean in place: 1 becomes 2 and any other value becomes 1.
        // notifyDataSetChanged then redraws the icon from the new value.
        if (bean.isStop == 1) bean.isStop = 2;
        else bean.isStop = 1;
        notifyDataSetChanged();

        // This adapter passes 1 as the third argument, where the other adapters here pass 0.
        if (h() != null)
            h().a(position, bean, 1, holder);
    }




}
