/*
 * Lists MessageBean entries with title, content and a trimmed timestamp, and opens MessageActivity
 * for a tapped row, passing the whole bean under the key "message". Taps are throttled to one per
 * second, and the cast of a_5 needs the adapter to be built with an Activity context.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MessageBean;
import com.qd.eic.kaopei.ui.activity.user.MessageActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MessageListAdapter extends c_2<MessageBean, MessageListAdapter.ViewHolder> {
    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_message;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageBean bean = b_3.get(position);
        holder.tv_title.setText(bean.title);
        String addTime = bean.addTime;
        // When addTime is null, tv_time is left untouched, so a recycled row keeps the time of the
        // row it showed before.
        if (addTime != null) {
            // A value shaped like yyyy-MM-ddTHH:mm:ss.SSS becomes yyyy-MM-dd HH:mm:ss: every T
            // turns into a space and only the first 19 characters are kept, and shorter text makes
            // substring throw.
            addTime = addTime.replace("T", " ").substring(0, 19);
            holder.tv_time.setText(addTime);
        }
        holder.tv_content.setText(bean.content);
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClicked(bean,clickEvent));
    }

    private void onItemClicked(MessageBean bean,Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(MessageActivity.class);
        navigator.e("message", bean);
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
