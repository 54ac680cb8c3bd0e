/*
 * Binds TeacherListBean items into rows that show the name, one secondary line and an icon. A
 * throttled row click hands TeacherDetailsActivity and the teacher's id to the xdroidmvp
 * navigator. onBindViewHolder fills the holder that m creates and subscribes a click stream. That
 * stream's handler, openTeacherDetails, reads the bean captured at bind time.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.TeacherListBean;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherList2Adapter extends c_2<TeacherListBean, TeacherList2Adapter.ViewHolder> {

    public TeacherList2Adapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeacherListBean datas = b_3.get(position);
        holder.tv_title.setText(datas.name);

        // The secondary line prefers graduated, then post. It is cleared when both are null or
        // empty, so a recycled row loses its previous text. For example, an empty graduated with a
        // non-empty post shows post.
        if (!TextUtils.isEmpty(datas.graduated)) {
            holder.tv_post.setText(datas.graduated);
        } else if (!TextUtils.isEmpty(datas.post)) {
            holder.tv_post.setText(datas.post);
        } else {
            holder.tv_post.setText("");
        }

        b.a().c(holder.iv_icon, datas.thumb1, null);
        // throttleFirst lets the first click through and drops any further clicks within one
        // second, so a quick double tap starts one navigation.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> openTeacherDetails(datas, clickEvent));
    }

    private void openTeacherDetails(TeacherListBean datas, Unit clickEvent) {
        // The cast requires a_5 to be an Activity; any other Context type throws
        // ClassCastException when the row is clicked.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(TeacherDetailsActivity.class);
        // The id is turned into a string by concatenation, e.g. 42 becomes "42", and is sent under
        // the key "id".
        navigator.f("id", datas.id + "");
        navigator.b();
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558859;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_post)
        TextView tv_post;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            // The annotated fields stay null until TeacherList2Adapter$ViewHolder_ViewBinding
            // assigns them from itemView.
            f_2.b(this, itemView);
        }
    }
}
