/*
 * Shows a list of TeachersBean rows with avatar, name, summary and a link label shown only when
 * isJump is 1. Binding subscribes two throttled click streams: one on tv_btn that opens a
 * SaveImageDialog, and one on the whole row that passes the bean to jumpToTeacherDetails. That
 * method checks isJump again before handing TeacherDetailsQideActivity and the teacher id over.
 */
package com.qd.eic.kaopei.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.model.TeachersBean;
import com.qd.eic.kaopei.ui.activity.details.TeacherDetailsQideActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherAdapter extends c_2<TeachersBean, TeacherAdapter.ViewHolder> {

    public TeacherAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558854;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeachersBean bean = b_3.get(position);


        b.a().b(bean.head, holder.iv_icon, 20, null);
        // Only isJump == 1 shows tv_to_teacher; 0 or any other value sets GONE, so the label takes
        // no space.
        holder.tv_to_teacher.setVisibility(bean.isJump == 1 ? View.VISIBLE : View.GONE);
        ((ViewHolder) holder).tv_title.setText(bean.name);
        ((ViewHolder) holder).tv_content.setText(bean.abstractX);

        // tv_btn has its own click stream; the Unit from RxView carries no data and showTipDialog
        // ignores it.
        RxView.clicks(holder.tv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> showTipDialog(click));

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> jumpToTeacherDetails(bean, click));

    }

    private void showTipDialog(Unit click) {
        // A new dialog is built on every accepted click, with a_5 as its constructor argument.
        SaveImageDialog dialog = new SaveImageDialog(a_5);
        dialog.show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_to_teacher)
        TextView tv_to_teacher;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    private void jumpToTeacherDetails(TeachersBean bean, Unit click) {
        // Rows whose isJump is not 1 still take clicks but do nothing, in line with the hidden
        // tv_to_teacher.
        if (bean.isJump == 1) {
            cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            navigator.g(TeacherDetailsQideActivity.class);
            // The id is sent as a String; e.g. id 42 becomes "42" through concatenation with "".
            navigator.f("id", bean.id + "");
            navigator.b();
        }
    }
}
