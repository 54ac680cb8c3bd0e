/*
 * Lists page entries as course cards; each row shows a title, a cover passed to AspectRatioHelper
 * and optional tags, and a tap goes to ClassDetailsActivity. onBindViewHolder fills the row from
 * the PageInfo at its position and subscribes a throttled click that calls openClassDetails.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.PageInfoWBean;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ClasskaoAdapter extends c_2<PageInfoWBean.PageInfo, ClasskaoAdapter.ViewHolder> {
    public ClasskaoAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558876;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    /**
     * Overwritten on every bind. The layout manager is created even when the row has no tags, and
     * is then not attached to anything.
     */
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        PageInfoWBean.PageInfo bean = b_3.get(i);
        viewHolder.tv_title.setText(bean.title);
        // AspectRatioHelper receives 155 and 98 for iv_icon before the image is loaded into it.
        AspectRatioHelper.getInstance().setAspectRatio(viewHolder.iv_icon, 155, 98);
        b.a().b(bean.imageUrl + "?imageMogr2/thumbnail/310x/interlace/0", viewHolder.iv_icon, 10, null);
        layoutManager = new LinearLayoutManager(a_5);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // When tags are empty, rv_tag is hidden, so a recycled holder does not show tags from an
        // earlier row.
        if (!TextUtils.isEmpty(bean.tags)) {
            viewHolder.rv_tag.setVisibility(View.VISIBLE);
            viewHolder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(a_5);
            viewHolder.rv_tag.setAdapter(tagAdapter);
            // The tags string is split on commas, so "a,b,c" gives three tags. Here all of them
            // are shown, unlike the two-tag cap in the search list.
            tagAdapter.j(bean.tags.split(","));
        } else {
            viewHolder.rv_tag.setVisibility(View.GONE);
        }
        // ignore repeated taps within one second
        RxView.clicks(viewHolder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> {
                    openClassDetails(i, bean, viewHolder,event);
                });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    /**
     * Calls h().a with the position, the bean, 0 and the holder before navigating, the reverse of
     * the other adapters. The value sent under key "id" is jumpUrl converted to text, and a_5 must
     * be an Activity or the cast throws.
     */
    private void openClassDetails(int position, PageInfoWBean.PageInfo bean, ViewHolder viewHolder, Unit event) {
        if (h() != null) {
            h().a(position, bean, 0, viewHolder);
        }
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ClassDetailsActivity.class);
        navigator.f("id", bean.jumpUrl + "");
        navigator.b();
    }
}
