/*
 * Lists CourseBean courses with title, cover image and up to two tags. On a tap it hands
 * ClassDetailsActivity and the course id over, then reports the tap through h() when that is set.
 * Tags come from the comma-separated tags string and go to a new TagAdapter in a horizontal
 * RecyclerView inside each row.
 */
package com.qd.eic.kaopei.adapter;

import android.annotation.SuppressLint;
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
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherDetailsAdapter extends c_2<CourseBean, TeacherDetailsAdapter.ViewHolder> {
    /**
     * Both fields are replaced on every bind that has tags, so they only refer to the row bound
     * most recently.
     */
    TagAdapter tagAdapter;
    LinearLayoutManager layoutManager;

    public TeacherDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558856;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseBean bean = b_3.get(position);

        holder.tv_title.setText(bean.name);


        // Example: coverPhoto "c.jpg" becomes "c.jpg?imageMogr2/thumbnail/262x/interlace/0" before
        // being passed to b.a().b.
        b.a().b(bean.coverPhoto + "?imageMogr2/thumbnail/" + 262 + "x/interlace/0", holder.iv_icon, 10, null);

        // TextUtils.isEmpty treats null and "" alike, so both hide the tag list.
        if (TextUtils.isEmpty(bean.tags)) {
            holder.rv_tag.setVisibility(View.GONE);
        } else {
            holder.rv_tag.setVisibility(View.VISIBLE);
            // Each bind builds its own horizontal LinearLayoutManager and TagAdapter for this row,
            // so nothing is shared with rows bound earlier.
            layoutManager = new LinearLayoutManager(a_5);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagAdapter(a_5);
            holder.rv_tag.setAdapter(tagAdapter);
            // At most two tags are kept: "IELTS" gives ["IELTS"], while "A,B,C" splits into three
            // and copyOfRange(…, 0, 2) keeps ["A","B"].
            tagAdapter.j(java.util.Arrays.copyOfRange(bean.tags.split(","), 0, bean.tags.split(",").length == 1 ? 1 : 2));
        }

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> openCourseDetails(bean, position, holder, click));


    }

    //打开课程详情
    private void openCourseDetails(CourseBean bean, int position, ViewHolder holder, Unit click) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(ClassDetailsActivity.class);
        navigator.f("id", bean.id + "");
        navigator.b();

        // Navigation runs first; h() is checked afterwards and only called when non-null, with the
        // position, the bean, 0 and the holder.
        if (h() != null)
            h().a(position, bean, 0, holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
