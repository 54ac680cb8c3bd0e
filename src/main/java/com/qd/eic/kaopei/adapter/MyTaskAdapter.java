/*
 * Renders TaskBean rows with the points on offer, the name, a completion count and a status label
 * whose text and style follow from jumpUrl, completedLimit, limit and redeemScore.
 * onBindViewHolder checks four status cases in order. Only the third case makes the row clickable,
 * and a click goes through openTaskJump to ActivityRouter with the task's jumpUrl. setStatusStyle
 * applies one of two background and text colour pairs.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.model.TaskBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyTaskAdapter extends c_2<TaskBean, MyTaskAdapter.ViewHolder> {


    public MyTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558723;
    }

    @Override
    public MyTaskAdapter.ViewHolder m(View itemView) {
        return new MyTaskAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyTaskAdapter.ViewHolder holder, final int position) {
        final TaskBean model = b_3.get(position);
        // Shows redeemScore when it is non-zero and score otherwise, so redeemScore 0 with score 5
        // gives "+5", while redeemScore 3 gives "+3".
        holder.tv_count.setText("+"+(model.redeemScore==0?model.score:model.redeemScore));
        holder.tv_title.setText(model.name);
        holder.tv_step.setText("完成次数："+model.completedLimit);
        // RxView.clicks works through the view's click listener, so clearing it drops the handler
        // an earlier bind of this recycled row may have set, and rows in the other cases do not
        // open an old jumpUrl.
        holder.itemView.setOnClickListener(null);

        // The first matching case wins; for example, completedLimit 3, limit 3 and redeemScore 0
        // hit the second case as "已完成" even when a jumpUrl exists.
        if (model.jumpUrl == null && model.completedLimit==0){
            setStatusStyle(1, holder.tv_status);
            holder.tv_status.setText("去完成");
        } else if (model.completedLimit >= model.limit && model.redeemScore==0){
            holder.tv_status.setText("已完成");
            setStatusStyle(1, holder.tv_status);
        } else if (model.jumpUrl != null && model.limit>=model.completedLimit) {
            holder.tv_status.setText("去完成");
            setStatusStyle(2, holder.tv_status);
            RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
                openTaskJump(model, event);
            });
        }else {
            // Covers the rest, such as no jumpUrl with completedLimit 2 and limit 5, or a jumpUrl
            // with completedLimit above limit and a non-zero redeemScore; the label depends only
            // on whether completedLimit is 0.
            holder.tv_status.setText(model.completedLimit==0?"去完成":"已完成");
            setStatusStyle(1, holder.tv_status);
        }
    }

    private void openTaskJump(TaskBean model, Unit event) {
        ActivityRouter.getInstance().route(a_5,151,model.jumpUrl);
    }

    /**
     * 设置任务状态的背景和文字颜色
     */
    public void setStatusStyle(int type,TextView view){
        // Types 1 and 2 each set their own background drawable and text colour; any other value
        // leaves the view as it was, which on a recycled row keeps the earlier style.
        if (type ==1){
            view.setBackground(f(2131230869));
            view.setTextColor(Color.parseColor("#a4aab3"));
        }else if (type ==2){
            view.setBackground(f(2131230876));
            view.setTextColor(Color.parseColor("#ff4436"));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_step)
        TextView tv_step;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }


}
