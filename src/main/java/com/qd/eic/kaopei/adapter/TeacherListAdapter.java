/*
 * Binds TeacherListBean items into rows with the name, post, an optional graduated line, one
 * score-or-certification line and an icon. A throttled row click hands TeacherDetailsActivity and
 * the teacher's id to the xdroidmvp navigator. onBindViewHolder picks the certification line:
 * score wins, then the first entry of the JSON array in international_certification, otherwise
 * empty text. Each ViewHolder comes from m, and the matching _ViewBinding class assigns its
 * fields.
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

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherListAdapter extends c_2<TeacherListBean, TeacherListAdapter.ViewHolder> {

    public TeacherListAdapter(Context context) {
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
        holder.tv_post.setText(datas.post);
        holder.tv_graduated.setText(datas.graduated);
        // The graduated line is GONE, taking no space, when its value is null or empty, and
        // VISIBLE otherwise, so recycled rows are reset either way.
        holder.tv_graduated.setVisibility(TextUtils.isEmpty(datas.graduated) ? View.GONE : View.VISIBLE);
        // score takes priority: a row with score set shows it even when
        // international_certification is also present.
        if (!TextUtils.isEmpty(datas.score)) {
            holder.tv_inter.setText(datas.score);
        } else if (!TextUtils.isEmpty(datas.international_certification)) {
            // the certification field holds a JSON array of strings
            List<String> exTages = new Gson().fromJson(datas.international_certification, new TypeToken<List<String>>() {
            }.getType());
            // An empty array clears the line, so a recycled row does not keep the previous
            // row's certification text.
            if (exTages.size() != 0) {
                // For example, ["A","B"] shows A. Text that is not valid JSON makes Gson throw
                // JsonSyntaxException out of onBindViewHolder.
                holder.tv_inter.setText(exTages.get(0));
            } else {
                holder.tv_inter.setText("");
            }
        } else {
            // Neither source is present, so the line is cleared for the same recycling reason.
            holder.tv_inter.setText("");
        }

        b.a().c(holder.iv_icon, datas.thumb1, null);
        // Clicks within one second after the first are dropped, so a double tap triggers one
        // navigation.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> openTeacherDetails(datas, clickEvent));
    }

    private void openTeacherDetails(TeacherListBean datas, Unit clickEvent) {
        // The cast assumes a_5 is an Activity; otherwise a ClassCastException is thrown when the
        // row is clicked.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(TeacherDetailsActivity.class);
        // The id is converted by concatenation, e.g. 7 becomes "7", before it is sent under "id".
        navigator.f("id", datas.id + "");
        navigator.b();
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558858;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_post)
        TextView tv_post;

        @BindView(R.id.tv_graduated)
        TextView tv_graduated;

        @BindView(R.id.tv_inter)
        TextView tv_inter;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
