/*
 * Binds NewsBean rows that show a title, a horizontal strip of stage-name tags, a release date
 * with a view count, and a cover image. The image is requested with a query suffix, then drawn
 * with rounded corners, and its height-to-width ratio is passed to MyRatImageView. Each holder
 * records in boundBean the bean it was last bound to, so a late image load is dropped once the
 * holder has moved on. A throttled click on the row opens CommonV2DetailsActivity with the news
 * id.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RankingListAdapter extends c_2<NewsBean, RankingListAdapter.ViewHolder> {
    /**
     * Both fields are replaced on every bind, so afterwards they refer to the last-bound row. Each
     * row keeps its own instances through rv_tag.
     */
    TagAdapter tagAdapter;
    LinearLayoutManager layoutManager;
    public RankingListAdapter(Context context) {
        super(context);
    }
    @Override
  public int l() { return 2131558797;
  }

  private void openNewsDetails(NewsBean bean, Unit q) {
        // a_5 has to be an Activity for this cast to succeed.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(CommonV2DetailsActivity.class);
        navigator.f("id",bean.id);
        navigator.b();
  }

  @Override
  public ViewHolder m(View view) {
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder( final ViewHolder holder, int position) {
        final NewsBean bean = b_3.get(position);
        // This is set before the image request starts, so the callback can tell whether the holder
        // still shows this bean.
        holder.boundBean = bean;
        holder.tv_title.setText(bean.title);
        tagAdapter = new TagAdapter(a_5);
        layoutManager = new LinearLayoutManager(a_5);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_tag.setLayoutManager(layoutManager);
        holder.rv_tag.setAdapter(tagAdapter);
        // stageNames must be non-null, or split throws NullPointerException. "A,B" gives two tags.
        tagAdapter.j(bean.stageNames.split(","));
        // Keeps the date part of an ISO time, e.g. "2024-01-02T08:00:00" gives "2024-01-02"; a
        // non-null value with no "T" is kept whole.
        String time = bean.releaseTime==null?"":(bean.releaseTime.indexOf("T")<0?bean.releaseTime:bean.releaseTime.substring(0,bean.releaseTime.indexOf("T")));
        // With clickCount 30 and a null releaseTime this reads " · 30人浏览".
        holder.tv_time_size.setText(time+" · "+bean.clickCount+"人浏览");
        Glide.with(a_5).asBitmap()
                        .load(bean.imageArrays+"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_650")
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (holder.boundBean != bean) {
                                    return;
                                }
                                // rat is height over width: a 650x325 bitmap gives 0.5. It is set
                                // on iv_icon before the drawable.
                                float rat = (float)((resource.getHeight()*1.0)/(resource.getWidth()*1.0));
                                RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(a_5.getResources(),resource);
                                // The radius is in pixels, not dp, so the corners look smaller on
                                // denser screens.
                                roundDrawable.setCornerRadius(10);
                                holder.iv_icon.setRat(rat);
                                holder.iv_icon.setImageDrawable(roundDrawable);

                            }
                        });
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    openNewsDetails(bean,aVoid);
                });
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363155)
    TextView tv_title;
    @BindView(2131363152)
    TextView tv_time_size;

    @BindView(2131362220)
    MyRatImageView iv_icon;

    @BindView(2131362680)
    RecyclerView rv_tag;

    /**
     * Last bean bound to this holder, compared by reference in the Glide callback.
     */
    NewsBean boundBean;

    public ViewHolder(View v) {
      super(v);
      f_2.b(this, v);
    }
  }
}
