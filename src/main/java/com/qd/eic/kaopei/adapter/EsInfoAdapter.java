/*
 * Lists VocabularyDetailsBean.EsINfoBean entries as numbered rows showing the sentence and its
 * translates text. onBindViewHolder reads the item from b_3 by position, fills the holder made by
 * m, and subscribes a one-second throttled click that onItemClicked passes on to h().
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.VocabularyDetailsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class EsInfoAdapter extends c_2<VocabularyDetailsBean.EsINfoBean, EsInfoAdapter.ViewHolder> {

    public EsInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Forwards position, item, a fixed 0 and the holder to h().a, and does nothing when h() is
     * null; the Unit event is ignored.
     */
    private void onItemClicked(final int position, final VocabularyDetailsBean.EsINfoBean info, final ViewHolder holder, final Unit event) {
        if (h() != null) {
            h().a(position, info, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VocabularyDetailsBean.EsINfoBean info = b_3.get(position);
        // Numbering starts at one from the adapter position, so position 0 shows "1." and position
        // 4 shows "5.".
        holder.tv_num.setText((position + 1) + ".");
        holder.tv_title.setText(info.sentence);
        holder.tv_tips.setText(info.translates);
        // Only the first tap in any one-second window reaches onItemClicked, which keeps a fast
        // double tap from firing twice.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            onItemClicked(position, info, holder, event);
        });
    }

    @Override
    public int l() {
        return 2131558665;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363052)
        TextView tv_num;
        @BindView(2131363153)
        TextView tv_tips;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
