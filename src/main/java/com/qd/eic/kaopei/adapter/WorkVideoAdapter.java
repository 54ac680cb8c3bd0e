/*
 * Lists video attachments, each showing a frame read from the video's url with
 * MediaMetadataRetriever during bind. Delete taps reach h() when it is set, and row taps pass the
 * url to VideoActivity.start. Each stream is throttled to the first tap per second.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.HomeworksBean;
import com.qd.eic.kaopei.ui.activity.VideoActivity;

import kotlin.Unit;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WorkVideoAdapter extends c_2<HomeworksBean.VideoFilesBean, WorkVideoAdapter.ViewHolder> {

    public WorkVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558892;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int position) {
        HomeworksBean.VideoFilesBean bean = b_3.get(position);
        // The thumbnail is read on the thread running this bind, so the bind waits until the frame
        // is fetched or the read fails.
        loadThumbnail(bean.url, h.iv_icon);
        RxView.clicks(h.iv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onDeleteClick(position, bean, h, event));
        RxView.clicks(h.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> openVideo(bean, event));
    }

    private void onDeleteClick(int position, HomeworksBean.VideoFilesBean bean, ViewHolder h, Unit event) {
        if (h() != null) {
            h().a(position, bean, 0, h);
        }
    }

    private void openVideo(HomeworksBean.VideoFilesBean bean, Unit event) {
        VideoActivity.start((Activity) a_5, bean.url);
    }

    // 加载视频缩略图
    public void loadThumbnail(String url, ImageView imageView) {
        Bitmap bitmap = null;
        // 初始化MediaMetadataRetriever
        // 这是一个为帧和元数据从输入媒体文件中检索提供一个统一的接口一个类
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // setDataSource-设置数据源
            mediaMetadataRetriever.setDataSource(url, new HashMap<String, String>());
            // With no time argument the retriever picks the frame itself. The result is null when
            // no frame can be decoded.
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // 无法读取的视频不显示缩略图
        } finally {
            // release runs in finally, so the retriever is freed on success and failure alike. Its
            // declared IOException is ignored.
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException ignored) { }
        }
        // On failure the view is left as it was, so a recycled holder keeps any earlier image.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
