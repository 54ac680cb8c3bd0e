/*
 * Binds WordsBean.CBean entries shown inside WrongWordsAdapter group rows. Each row shows name and
 * paraphrase, a marker driven by the entry's select flag, and, when enabled, a progress bar
 * comparing the entry's times with a stored wrongTimes value. A throttled row click hands
 * WordDetailsActivity with unitId and vocabularyId to the navigator. A throttled tap on rl_select
 * flips only this entry's flag.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.tools.backword.WordDetailsActivity;
import com.qd.eic.kaopei.widget.CustomizeProgressBarView;
import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WrongWordsChildAdapter extends c_2<WordsBean.CBean, WrongWordsChildAdapter.ViewHolder> {
    /**
     * Set once in the constructor; when false, the progress view's visibility is not touched at
     * all.
     */
    boolean showProgress;

    public WrongWordsChildAdapter(Context mContext, boolean showProgress) {
        super(mContext);
        this.showProgress = showProgress;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WordsBean.CBean bean = b_3.get(position);
        if (showProgress) {
            holder.progress.setVisibility(View.VISIBLE);
            // Read with a default of 0, and a value of 0 hides the bar, which also keeps the
            // division below from dividing by zero.
            int wrong = cn.droidlover.xdroidmvp.c.a.c(a_5).d("wrongTimes", 0);
            if (wrong == 0) {
                holder.progress.setVisibility(View.GONE);
            } else {
                // Integer percent of times over wrongTimes, clamped to 1..100. Example: times 3
                // and wrong 7 give 300/7 = 42 and the title "3/7"; times 0 gives 0, raised to 1;
                // times 9 and wrong 7 give 128, capped at 100.
                int progress = bean.times * 100 / wrong;
                if (progress == 0) {
                    progress = 1;
                }
                if (progress > 100) {
                    progress = 100;
                }
                holder.progress.setProgress(progress);
                holder.progress.setProgressTitle(bean.times + "/" + wrong);
            }
        }
        holder.tv_title.setText(bean.name);
        holder.tv_name.setText(bean.paraphrase);
        holder.iv_icon.setVisibility(bean.select ? View.VISIBLE : View.GONE);
        holder.tv_default.setVisibility(bean.select ? View.GONE : View.VISIBLE);
        // Only the last row hides its divider line.
        if (position == b_3.size() - 1) {
            holder.tv_line.setVisibility(View.GONE);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    openDetails(bean, aVoid);
                });
        RxView.clicks(holder.rl_select)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    toggleSelect(bean, aVoid);
                });
    }

    /**
     * Only this entry changes; the parent group's select flag is left as it was.
     */
    private void toggleSelect(WordsBean.CBean bean, Unit aVoid) {
        bean.select = !bean.select;
        notifyDataSetChanged();
    }

    /**
     * Needs an Activity context for the cast; unitId and vocabularyId are passed under keys of the
     * same names.
     */
    private void openDetails(WordsBean.CBean bean, Unit aVoid) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(WordDetailsActivity.class);
        navigator.d("unitId", bean.unitId);
        navigator.d("vocabularyId", bean.vocabularyId);
        navigator.b();
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363040)
        TextView tv_name;
        @BindView(2131362988)
        TextView tv_line;
        @BindView(2131362918)
        TextView tv_default;
        @BindView(R.id.progress)
        CustomizeProgressBarView progress;
        @BindView(2131362220)
        ImageView iv_icon;
        @BindView(2131362604)
        RelativeLayout rl_select;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    @Override
    public int l() {
        return 2131558896;
    }
}
