/*
 * Lists RecordListBean records where every row shows the avatar and nickname from UserManager's
 * user info plus the record's creation time. The mode given at construction picks the body: mode 1
 * shows the answer text and hides the video strip, and any other mode fills the duration label and
 * loads a fixed image into the video icon. Clicks on the video strip, throttled to the first in
 * each second, go with position, item and holder to h() when it is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.RecordListBean;
import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RecordListAdapter extends c_2<RecordListBean, RecordListAdapter.ViewHolder> {

    //1是文字
    private int mode;

    /**
     * Leaves mode at 0, so rows take the non-text branch.
     */
    public RecordListAdapter(Context context) {
        super(context);
    }

    public RecordListAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RecordListBean item = b_3.get(position);

        // Avatar and nickname come from UserManager, not from item, so all rows show the same
        // user.
        b.a().a(UserManager.getInstance().getUserInfo().headImage, holder.iv_icon, null);

        holder.tv_title.setText(UserManager.getInstance().getUserInfo().nickName);
        holder.tv_time.setText(item.created_at);

        if (mode == 1) {
            // With ll_video GONE its throttled click listener gets no touches, so text rows never
            // reach h().
            holder.ll_video.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(item.answer);
        } else {
            // parseDuration cuts the string to whole seconds, e.g. "12.5" gives 12, and the result
            // goes through d_2.n before ″ is appended.
            holder.tv_duration.setText(d_2.n(parseDuration(item.duration)) + "″");
            b.a().c(holder.iv_icon_video, "https://img.example/img/8721e6d74f574bd6a3f031b43a5bcc9f", null);
        }

        /******************** 事件响应处理 ********************/
        RxView.clicks(holder.ll_video).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onItemClicked(position, item, holder, o));
    }

    /**
     * 把秒数转换成秒数(String to int)
     */
    public int parseDuration(String duration) {
        // Digits before the first dot are kept without rounding: "12.9" gives 12 and "-3.7" gives
        // -3, while ".5" leaves an empty prefix and parseInt throws NumberFormatException.
        if (duration.contains(".")) {
            String patrn = duration.substring(0, duration.indexOf("."));
            return Integer.parseInt(patrn);
        } else {
            return Integer.parseInt(duration);
        }
    }

    /**
     * Passes position, item, 0 and the holder to h().a, and does nothing when h() is null.
     */
    private void onItemClicked(int position, final RecordListBean item, ViewHolder holder, Unit clickEvent1) {
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    @Override
    public int l() {
        return 2131558799;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363149)
        TextView tv_time;
        @BindView(2131362889)
        TextView tv_content;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(2131362220)
        ImageView iv_icon;
        @BindView(2131362231)
        public ImageView iv_icon_video;
        @BindView(2131362460)
        LinearLayout ll_video;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
