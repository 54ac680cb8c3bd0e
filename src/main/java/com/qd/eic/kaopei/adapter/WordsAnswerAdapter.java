/*
 * Presents the choices of a one-pick word question and marks the result after a choice is made.
 * Until selectedName is set, no row shows a status. Once it is set, the row matching answerName
 * shows iv_icon with rl_status unselected, and the picked row, if it is another row, shows
 * iv_icon_right with rl_status selected. A click records only the first pick, redraws every row
 * and reports to h(). setAnswerName must be called before a pick, or no row will be marked as the
 * answer.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.WordsAnswerBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WordsAnswerAdapter extends c_2<WordsAnswerBean, WordsAnswerAdapter.ViewHolder> {

    /**
     * Public and also settable through setSelectedName; any non-empty value both reveals the
     * statuses and stops further clicks from counting.
     */
    public String selectedName;
    private String answerName;

    public WordsAnswerAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558885;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WordsAnswerAdapter.ViewHolder holder, final int position) {
        final WordsAnswerBean data = b_3.get(position);
        holder.tv_title.setText(data.name);
        if(TextUtils.isEmpty(selectedName)){
            holder.rl_status.setVisibility(View.GONE);
        }else {
            // Names are compared ignoring case, e.g. "Apple" matches "apple", and data.name must
            // not be null here. A null answerName matches no row, and rows matching neither name
            // hide rl_status.
            if(data.name.equalsIgnoreCase(selectedName)||data.name.equalsIgnoreCase(answerName)){
                holder.rl_status.setVisibility(View.VISIBLE);
                // The answer is checked first, so picking the answer itself shows only the iv_icon
                // state. For example, with answer "cat" and pick "dog", the cat row shows iv_icon
                // and the dog row shows iv_icon_right with rl_status selected.
                if(data.name.equalsIgnoreCase(answerName)){
                    holder.rl_status.setSelected(false);
                    holder.iv_icon.setVisibility(View.VISIBLE);
                    holder.iv_icon_right.setVisibility(View.GONE);
                }else {
                    holder.rl_status.setSelected(true);
                    holder.iv_icon.setVisibility(View.GONE);
                    holder.iv_icon_right.setVisibility(View.VISIBLE);
                }
            }else {
                holder.rl_status.setVisibility(View.GONE);
            }
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(data, position, holder, o));
    }

    private void onItemClick(WordsAnswerBean data, int position, WordsAnswerAdapter.ViewHolder holder, Unit o) {
        // Only the first choice is accepted
        if(TextUtils.isEmpty(selectedName)){
            selectedName=data.name;
            // Every row is rebound because one pick can change two rows, the picked one and the
            // answer's.
            notifyDataSetChanged();
            if (h() != null) {
                h().a(position, data, 0, holder);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rl_status)
        RelativeLayout rl_status;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_icon_right)
        ImageView iv_icon_right;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    /**
     * A non-empty value shows the result without a click and blocks clicks; null or "" reopens the
     * question. The list only redraws when it is next refreshed.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
}
