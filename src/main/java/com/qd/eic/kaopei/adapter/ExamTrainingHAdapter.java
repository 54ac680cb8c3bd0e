/*
 * Lists PageInfoBean items as rows with title, remark text and an image, and sends a tap to
 * ActivityRouter. onBindViewHolder takes the item from b_3, fills the holder that m creates, and
 * passes ImageArrays to b.a().b. It then subscribes a one-second throttled click that calls
 * onItemClicked.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.model.PageInfoBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ExamTrainingHAdapter extends c_2<PageInfoBean, ExamTrainingHAdapter.ViewHolder> {

    public ExamTrainingHAdapter(Context context) {
        super(context);
    }

    /**
     * Sends the item's ContentType and JumpUrl with a_5 to the shared ActivityRouter instance; the
     * click event itself is ignored.
     */
    private void onItemClicked(PageInfoBean info, Unit event) {
        ActivityRouter.getInstance().route(a_5, info.ContentType, info.JumpUrl);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PageInfoBean info = b_3.get(position);
        holder.tv_title.setText(info.Title);
        // The remark may hold a literal backslash-n pair, which is turned into a real line break,
        // so "a\\nb" shows on two lines; Remark must not be null because replace is called on it
        // directly.
        holder.tv_tips.setText(info.Remark.replace("\\n", "\n"));
        b.a().b(info.ImageArrays, holder.iv_icon, 5, null);

        // throttleFirst lets one click through per second, so taps at 0 ms and 500 ms route once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onItemClicked(info, event));
    }

    @Override
    public int l() {
        return 2131558668;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363153)
        TextView tv_tips;
        @BindView(2131362860)
        TextView tv_btn;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
