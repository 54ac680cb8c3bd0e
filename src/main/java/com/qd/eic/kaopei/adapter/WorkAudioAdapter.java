/*
 * Lists recorded audio items and plays one at a time through a single shared MediaPlayer. A tap on
 * a row's icon starts that item, or pauses it if it is the one marked as playing. Every row is
 * then rebound, so only the playing row shows the alternate icon. Once prepared, the player
 * starts, remembers the holder and bean, and runs a CountdownTimer whose ticks write elapsed and
 * remaining seconds into that row. Completion cancels the timer and resets the row, and delete
 * taps go to h().
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.CountdownTimer;
import com.qd.eic.kaopei.model.HomeworksBean;

import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WorkAudioAdapter extends c_2<HomeworksBean.AudioFilesBean, WorkAudioAdapter.ViewHolder> {

    public CountdownTimer timer;
    public MediaPlayer mediaPlayer;
    /**
     * -1 means no row is marked as playing. It is set as soon as play is requested, before
     * preparation finishes.
     */
    int playingPosition = -1;
    /**
     * playingHolder and playingBean are set only in onPrepared and read by every tick, so ticks
     * update the row that started most recently.
     */
    ViewHolder playingHolder;
    HomeworksBean.AudioFilesBean playingBean;

    public WorkAudioAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558889;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int position) {
        HomeworksBean.AudioFilesBean bean = b_3.get(position);
        h.tv_time.setText(bean.recordTime);
        // The icon depends on playingPosition, which is why onPlayClick rebinds all rows after
        // changing it.
        h.iv_icon.setImageResource(playingPosition == position ? 2131690004 : 2131690003);
        // Same unit as tick progress, whole seconds. With tempTime 30 the bar is full at progress
        // 30.
        h.seek_bar.setMax(bean.tempTime);
        RxView.clicks(h.iv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onDeleteClick(position, bean, h, event));
        RxView.clicks(h.iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onPlayClick(position, bean, h, event));
    }

    private void onDeleteClick(int position, HomeworksBean.AudioFilesBean bean, ViewHolder h, Unit event) {
        if (h() != null) {
            h().a(position, bean, 0, h);
        }
    }

    private void onPlayClick(int position, HomeworksBean.AudioFilesBean bean, ViewHolder holder, Unit event) {
        if (position != playingPosition) {
            //播放
            play(bean.audiotempFilePath, holder, bean);
            playingPosition = position;
        } else {
            //暂停
            playingPosition = -1;
            if (timer != null) {
                timer.cancel();
            }
            // This branch runs only after an earlier play call for this position, and that call
            // created mediaPlayer, so it is non-null here.
            mediaPlayer.pause();
        }
        notifyDataSetChanged();
    }

    public void play(String url, ViewHolder holder, HomeworksBean.AudioFilesBean bean) {
        Log.e("aaa", url);
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns the reused player to its idle state, so a new data source can be set
            // even while a previous clip is loaded.
            mediaPlayer.reset();
            //设置数据源
            mediaPlayer.setDataSource(a_5, Uri.parse(url));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer arg0) {
                    mediaPlayer.start();
                    playingHolder = holder;
                    playingBean = bean;
                    startProgressTimer();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    // On completion the row is restored and playingPosition is cleared.
                    playingPosition = -1;
                    holder.tv_time.setText(bean.recordTime);
                    holder.iv_icon.setImageResource(2131690003);
                    holder.seek_bar.setProgress(0);
                }
            });
            // Preparation is asynchronous, so start and the timer happen later in onPrepared
            // rather than here.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动播放进度定时器
     */
    private void startProgressTimer() {
        //取消之前的定时器
        if (timer != null) {
            // Cancelling first keeps a single timer driving the progress views when a new clip
            // starts over a running one.
            timer.cancel();
        }

        //启动播放进度定时器
        timer = new CountdownTimer();
        timer.tickOnMainThread = true;
        timer.stopOnMainThread = true;
        long duration = 6 * 1000;
        timer.start(duration, 1, new PlaybackTickListener());
    }

    private class PlaybackTickListener implements CountdownTimer.CountdownListener {
        public void onTick() {
            // Converts the player's millisecond position to whole seconds, then shows tempTime
            // minus that. For example, 2500 ms gives 2, and with tempTime 30 the text receives
            // d_2.n(28).
            int i = mediaPlayer.getCurrentPosition() / 1000;
            Log.e("aaa", i + "");
            playingHolder.seek_bar.setProgress(i);
            playingHolder.tv_time.setText(d_2.n(playingBean.tempTime - i));
        }

        public void onStart() {

        }

        public void onStop() {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.seek_bar)
        SeekBar seek_bar;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
