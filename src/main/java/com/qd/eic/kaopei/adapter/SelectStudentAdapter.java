package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ClassListBean;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * The teacher's classes (MyClassActivity): class name and student count, and under it the
 * students with their badge progress for the month (StudentChildAdapter). A tap on the class row
 * folds or unfolds its students and is reported with tag 0; classes start unfolded.
 */
public class SelectStudentAdapter extends c_2<ClassListBean, SelectStudentAdapter.ViewHolder> {

    /** Codes of the folded classes; kept here so folding survives paging and rebinding. */
    private final Set<String> folded = new HashSet<>();

    public SelectStudentAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.adapter_select_student;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ClassListBean item = b_3.get(position);
        // A null student list counts as 0, which shows "0人" and keeps the nested list hidden.
        int count = item.students == null ? 0 : item.students.size();
        holder.tv_title.setText(item.name);
        holder.tv_num.setText(count + "人");
        // Fold state is looked up by class code, so a class not in folded shows as open. Classes
        // that share a code fold and unfold together.
        boolean open = !folded.contains(item.code);
        // The arrow is turned 180 degrees while the class is open and left at 0 while folded.
        holder.iv_icon.setRotation(open ? 180 : 0);
        // A class with no students never shows its list, even when it is open.
        holder.recycler_view.setVisibility(open && count > 0 ? View.VISIBLE : View.GONE);
        // a new nested adapter per bind, so a recycled row never shows another class's students
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        StudentChildAdapter students = new StudentChildAdapter(a_5);
        holder.recycler_view.setAdapter(students);
        students.i(item.students);
        // The throttle takes at most one tap per second, so a double tap cannot fold and reopen
        // the class at once.
        RxView.clicks(holder.ll_header).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onHeaderClick(position, item, holder, clickEvent));
    }

    private void onHeaderClick(int position, ClassListBean item, ViewHolder holder, Unit clickEvent) {
        // This is a toggle. remove() returns false when the code was absent, so an open class is
        // added to folded, and a folded one is removed.
        if (!folded.remove(item.code)) {
            folded.add(item.code);
        }
        // Only this row is rebound, which updates the arrow and the list's visibility.
        notifyItemChanged(position);
        // The tap is reported with tag 0 after the fold state has changed.
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_header)
        View ll_header;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
