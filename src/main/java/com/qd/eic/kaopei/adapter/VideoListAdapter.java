/*
 * Gives each item its own video player, sized from a parent width and pushed down by that item's
 * top value. setParentWidth and setTopScale must be called before rows are bound: both default to
 * 0, which gives the player zero width, zero height and no top margin. Each bind also gives the
 * player a cropped thumbnail loaded from data.image and the URL of the video to play.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ExamTrainingBean;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoListAdapter extends c_2<ExamTrainingBean.VideoBean, VideoListAdapter.ViewHolder> {
    double topScale;
    double parentWidth;
    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558880;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoListAdapter.ViewHolder holder, final int position) {
        final ExamTrainingBean.VideoBean data = b_3.get(position);

        GSYVideoType.setShowType(1);
        // Player takes 83% of the parent width at a 16:9 ratio
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams)holder.jz_video.getLayoutParams();
        // Worked example: with parentWidth 1080 the width is 896 (896.4 truncated) and the height
        // is 504 (896.4 × 0.5625 = 504.225 truncated); the untruncated width feeds the height.
        // With topScale 1.5 and top 20 the top margin is 30 pixels.
        params. width =(int)((parentWidth*0.83));
        params.height=(int)((parentWidth*0.83)*0.5625);
        params.topMargin=(int)(topScale*data.top);
        holder. jz_video.setLayoutParams(params);
        // A new ImageView is made on every bind and becomes the player's thumbnail, so recycled
        // rows never show an earlier item's image.
        ImageView thumb = new ImageView(a_5);
        b.a().c(thumb,data.image,null);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.jz_video.setThumbImageView(thumb);
        holder.jz_video.setUp(data.videoUrl,true,"");
        // Hides the player's back button in every row.
        holder.jz_video.getBackButton().setVisibility(View.GONE);
    }

    public void setTopScale(double topScale) {
        this.topScale = topScale;
    }

    public void setParentWidth(double parentWidth) {
        this.parentWidth = parentWidth;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jz_video)
        StandardGSYVideoPlayer jz_video;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }
}
