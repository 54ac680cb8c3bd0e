/*
 * Lists WordsBean items, each with a name, a selection mark toggled by tapping its select area,
 * and optionally a progress bar comparing the item's count with a stored total. Selection is kept
 * in each bean's select field, and every toggle redraws the whole list.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.c.a;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.widget.CustomizeProgressBarView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ConsolidateListAdapter extends c_2<WordsBean,ConsolidateListAdapter.ViewHolder> {
    /**
     * Set by the caller; when false, bind never touches the progress bar's visibility.
     */
    public boolean showProgress;

    public ConsolidateListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final WordsBean model = b_3.get(position);
        if (showProgress) {
            holder.progress.setVisibility(View.VISIBLE);
            // The total comes from a.c(a_5).d under "consolidateTimes" with 0 as fallback; zero
            // hides the bar and also avoids dividing by zero below.
            int totalTimes = a.c(a_5).d("consolidateTimes",0);
            if (totalTimes == 0) {
                holder.progress.setVisibility(View.GONE);
            } else {
                // Integer percent: second 3 of 7 gives 300/7 = 42. A 0 is raised to 1 and anything
                // over 100 is capped, e.g. 12 of 10 gives 120, shown as 100 with title "12/10".
                int progress = model.second*100/totalTimes;
                if(progress == 0){
                    progress=1;
                }else if (progress>100){
                    progress=100;
                }
                holder.progress.setProgress(progress);
                holder.progress.setProgressTitle(model.second+"/"+totalTimes);
            }
        }
        holder.tv_title.setText(model.name);
        holder.iv_icon.setVisibility(model.select?View.VISIBLE:View.GONE);
        holder.tv_default.setVisibility(model.select?View.GONE:View.VISIBLE);
        // The last row hides its divider and every other row shows it, which resets rows recycled
        // from the end of the list.
        if (position == b_3.size()-1) {
            holder.tv_line.setVisibility(View.GONE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        RxView.clicks(holder.rl_select)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> toggleSelect(model,v));

    }

    /**
     * Flips the bean's flag and rebinds all rows so the icon and the default text swap places.
     */
    private void toggleSelect(WordsBean bean, Unit v) {
        bean.select = !bean.select;
        notifyDataSetChanged();
    }

    @Override
    public int l() {
        return 2131558660;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(2131363155)
        TextView tv_title;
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
            f_2.b(this,itemView);
        }
    }
}
