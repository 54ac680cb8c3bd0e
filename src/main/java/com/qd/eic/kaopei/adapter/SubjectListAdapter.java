/*
 * Lists the entries of one subject group as numbered rows. Binding shows or hides tv_no_click from
 * isAble, fills title, two-digit index, label and answer count, picks an icon address by type, and
 * hides tv_line on the last row. A throttled click passes ArticlePageActivity and the entry's
 * name, aiUnitId and id to the object from cn.droidlover.xdroidmvp.j.a.c, only when isAble is
 * true.
 */
package com.qd.eic.kaopei.adapter;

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
import com.qd.eic.kaopei.model.SubjectListBean;
import com.qd.eic.kaopei.ui.activity.tools.ai.ArticlePageActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SubjectListAdapter extends c_2<SubjectListBean, SubjectListAdapter.ViewHolder> {

    public SubjectListAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558847;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SubjectListBean model = b_3.get(position);
        // tv_no_click shows for entries whose isAble is false; the same flag gates the click
        // below, so those rows do nothing when tapped.
        if (model.isAble) {
            holder.tv_no_click.setVisibility(View.GONE);
        } else {
            holder.tv_no_click.setVisibility(View.VISIBLE);
        }

        holder.tv_title.setText(model.name);
        // Pads single-digit indexes with a leading zero: position 0 shows 01, position 8 shows 09,
        // position 9 shows 10.
        holder.tv_index.setText(position < 9 ? ("0" + (position + 1)) : ((position + 1) + ""));
        holder.tv_label.setText(model.themeName);

        // Types 1, 2 and 3 each pass iv_icon a fixed address; any other type leaves iv_icon as
        // this holder last had it.
        if (model.type == 1) {
            b.a().c(holder.iv_icon, "https://images.example/img/1c0021652fb14a8fab4e9dc43c67c1f7", null);
        }

        if (model.type == 2) {
            b.a().c(holder.iv_icon, "https://images.example/img/2204a7bd38a14951ba86ed51e0c3d0a1", null);
        }

        if (model.type == 3) {
            b.a().c(holder.iv_icon, "https://images.example/img/87737d829f7240619cf7bbd10d30b8cb", null);
        }

        holder.tv_people.setText((model.answeredNumber + model.initialNumber) + "人已答");

        // Hidden only on the last row: with five items, position 4 gives 4 + 1 equal to size 5.
        holder.tv_line.setVisibility(b_3.size() == position + 1 ? View.GONE : View.VISIBLE);


        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onSubjectItemClick(model, clickEvent));

    }

    private void onSubjectItemClick(SubjectListBean model, Unit clickEvent) {
        if (model.isAble) {

            // The cast needs a_5 to be an Activity; any other Context throws ClassCastException
            // here when the row is tapped.
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(ArticlePageActivity.class);
            router.f("title", model.name);
            // Both ids are turned into strings with + "", so an aiUnitId of 12 is passed as "12".
            router.f("aiUnitId", model.aiUnitId + "");
            router.f("aiSubjectId", model.id + "");
            router.b();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_people)
        TextView tv_people;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_label)
        TextView tv_label;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.tv_index)
        TextView tv_index;
        @BindView(R.id.tv_no_click)
        TextView tv_no_click;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
