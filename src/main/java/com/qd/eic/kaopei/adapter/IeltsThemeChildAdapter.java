/*
 * Shows each child label as a titled row whose nested, flex-wrapped list holds that label's own
 * children, and opens a detail screen when an inner tag is tapped. onBindViewHolder reads the
 * row's bean from b_3 by position, sets visibility and the title, then builds a fresh
 * ThemeTagAdapter for the row and registers a tap callback on it. The screen chosen depends on two
 * values set outside binding: mode, fixed at construction, and skillName, which must be set
 * through setSkillName before any row is bound.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;
import cn.droidlover.xdroidmvp.j.a;
import cn.droidlover.xrecyclerview.b;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.GetLabelsBean;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails1Activity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails1TActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails2Activity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails2TActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails3Activity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails3TActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetailsTActivity;

public class IeltsThemeChildAdapter extends c_2<GetLabelsBean.MessageBean.LabelBean.ChildrenBean, IeltsThemeChildAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        @BindView(R.id.ll_1)
        LinearLayout ll_1;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public IeltsThemeChildAdapter(Context context, int mode) {

        super(context);
        this.mode = mode;
    }

    ThemeTagAdapter tagAdapter;
    int mode;
    int layoutId;

    @Override
    public int l() {
        // A nonzero layoutId from the three-argument constructor wins; otherwise 2131558865 is
        // returned, so new IeltsThemeChildAdapter(ctx, 1) yields 2131558865.
        return layoutId == 0 ? 2131558865 : layoutId;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GetLabelsBean.MessageBean.LabelBean.ChildrenBean bean = b_3.get(position);

        // The tag area is hidden only when all three hold: bean.allow is 0, mode is 1 and
        // skillName equals 听力 ignoring case. skillName must already be non-null here, or
        // equalsIgnoreCase throws a NullPointerException.
        if (bean.allow == 0 && mode == 1 && skillName.equalsIgnoreCase("听力")) {
            holder.ll_1.setVisibility(View.GONE);
            holder.recycler_view.setVisibility(View.GONE);
        } else {
            holder.ll_1.setVisibility(View.VISIBLE);
            holder.recycler_view.setVisibility(View.VISIBLE);
        }


        holder.tv_title.setText(bean.name);


        // A new adapter and FlexboxLayoutManager are made on every bind, so the tagAdapter field
        // ends up holding the adapter of the most recently bound row.
        tagAdapter = new ThemeTagAdapter(a_5);

        holder.recycler_view.setLayoutManager(new FlexboxLayoutManager(a_5));
        holder.recycler_view.setAdapter(tagAdapter);

        tagAdapter.i(bean.children);

        // The callback captures the outer row's bean, so bean.pid below is the parent label's pid,
        // while getLabelsBean is the tapped child.
        tagAdapter.k(new b<GetLabelsBean.MessageBean.LabelBean.ChildrenBean, ThemeTagAdapter.ViewHolder>() {
            @Override
            public void a(int ppos, GetLabelsBean.MessageBean.LabelBean.ChildrenBean getLabelsBean, int pos, ThemeTagAdapter.ViewHolder holder) {
                super.a(ppos, getLabelsBean, pos, holder);

                // These are separate ifs, but skillName can equal at most one of the four distinct
                // strings, so at most one screen opens, and an unmatched skillName opens nothing.
                // mode 1 picks the plain activity; any other mode picks the T variant.
                if (skillName.equalsIgnoreCase("听力")) {
                    a navigator = a.c((Activity) a_5);
                    navigator.g(mode == 1 ? PredictDetailsActivity.class : PredictDetailsTActivity.class);
                    // Every branch passes the same values: labels_best_pid from the parent row, id
                    // from the tapped child, datitle as skillName followed by the child name (阅读
                    // and Part1 give 阅读Part1), and sx fixed at 1. Only the target class differs.
                    navigator.d("labels_best_pid", bean.pid);
                    navigator.d("id", getLabelsBean.id);
                    navigator.f("datitle", skillName + getLabelsBean.name);
                    navigator.d("sx", 1);
                    navigator.b();
                }
                if (skillName.equalsIgnoreCase("阅读")) {
                    a navigator = a.c((Activity) a_5);
                    navigator.g(mode == 1 ? PredictDetails1Activity.class : PredictDetails1TActivity.class);
                    navigator.d("labels_best_pid", bean.pid);
                    navigator.d("id", getLabelsBean.id);
                    navigator.f("datitle", skillName + getLabelsBean.name);
                    navigator.d("sx", 1);
                    navigator.b();
                }
                if (skillName.equalsIgnoreCase("口语")) {
                    a navigator = a.c((Activity) a_5);
                    navigator.g(mode == 1 ? PredictDetails2Activity.class : PredictDetails2TActivity.class);
                    navigator.d("labels_best_pid", bean.pid);
                    navigator.d("id", getLabelsBean.id);
                    navigator.f("datitle", skillName + getLabelsBean.name);
                    navigator.d("sx", 1);
                    navigator.b();
                }
                if (skillName.equalsIgnoreCase("写作")) {
                    a navigator = a.c((Activity) a_5);
                    navigator.g(mode == 1 ? PredictDetails3Activity.class : PredictDetails3TActivity.class);
                    navigator.d("labels_best_pid", bean.pid);
                    navigator.d("id", getLabelsBean.id);
                    navigator.f("datitle", skillName + getLabelsBean.name);
                    navigator.d("sx", 1);
                    navigator.b();
                }
            }

        });
    }

    public int speakingId, writingId, readingId, listeningId;

    /**
     * When layoutId is nonzero, l() returns it instead of the default.
     */
    public IeltsThemeChildAdapter(Context context, int layoutId, int mode) {
        super(context);
        this.layoutId = layoutId;
        this.mode = mode;
    }

    private String skillName;

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }
}
