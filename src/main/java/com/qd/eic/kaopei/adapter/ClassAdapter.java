/*
 * Shows course cards with a title, a cover image and a horizontal list of tags. Each bind reads
 * the CourseBean from b_3, requests the cover with a fixed URL suffix, builds a new TagAdapter
 * from the comma-separated tags, and subscribes to throttled row clicks. A click first calls h().a
 * when h() is non-null, then passes ClassDetailsActivity and the course id to j.a.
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

import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ClassAdapter extends c_2<CourseBean, ClassAdapter.ViewHolder> {

    /**
     * These two fields are shared by all rows and replaced on every bind, so afterwards they point
     * at the last bound row's objects.
     */
    LinearLayoutManager layoutManager;
    TagAdapter tagAdapter;

    public ClassAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    @Override
    public int l() {
        return 2131558876;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CourseBean bean = b_3.get(position);
        final int pos = position;





        holder.tv_title.setText(bean.name);
        AspectRatioHelper.getInstance().setAspectRatio(holder.iv_icon, 155, 98);
        // The cover URL gets a fixed query suffix appended; a null coverPhoto becomes the text
        // "null" in front of it.
        b.a().b(bean.coverPhoto + "?imageMogr2/thumbnail/310x/interlace/0", holder.iv_icon, 10, null);


        // A new LinearLayoutManager is made on each bind because RecyclerView rejects a layout
        // manager that is already attached to another RecyclerView.
        layoutManager = new LinearLayoutManager(a_5);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Tags are a comma-separated string; with no tags the nested list is emptied.
        if (!TextUtils.isEmpty(bean.tags)) {//标签
            holder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(a_5);
            holder.rv_tag.setAdapter(tagAdapter);
            // String.split drops trailing empty strings, so "A,B," gives two tags, while "A,,B"
            // gives three with an empty one in the middle.
            final String[] split = bean.tags.split(",");
            tagAdapter.j(split);
        } else {
            holder.rv_tag.setAdapter(null);
        }

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(s -> onItemClick(pos, bean, holder, s));

    }

    /**
     * Here h().a runs before the j.a calls, the reverse of CaseAdapter. a_5 must be an Activity,
     * or the cast throws ClassCastException.
     */
    private void onItemClick(final int position, final CourseBean bean, final ViewHolder holder, Unit s) {
        if (h() != null)
            h().a(position, bean, 0, holder);

        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ClassDetailsActivity.class);
        navigator.f("id", "" + bean.id);
        navigator.b();
    }
}
