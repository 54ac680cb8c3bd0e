/*
 * Lists AnswerBean questions with the asker, an avatar, the answer count and the view count. A row
 * tap runs openAnswerList. It hands AnswerListActivity and putQuestionsId (key "id") to the object
 * from a.c and calls that object's b(). It then reports position, entry and holder to h().a with
 * action code 0 when h() is non-null.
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

import com.qd.eic.kaopei.model.AnswerBean;
import com.qd.eic.kaopei.ui.activity.details.AnswerListActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class AnswerAdapter extends c_2<AnswerBean, AnswerAdapter.ViewHolder> {

    // custom item layout; 0 means the default one
    public int layoutRes;

    public AnswerAdapter(Context context) {
        super(context);
    }

    /**
     * Passing 0 as layoutRes behaves the same as the one-argument constructor.
     */
    public AnswerAdapter(Context context, int layoutRes) {
        super(context);
        this.layoutRes = layoutRes;
    }

    @Override
    public int l() {
        return layoutRes == 0 ? 2131558792 : layoutRes;
    }

    @Override
    public ViewHolder m(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnswerBean item = b_3.get(position);
        // The divider is hidden only for the last row; with 3 items, position 2 has none.
        holder.tv_line.setVisibility(b_3.size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.tv_title.setText(item.title);
        b.a().a(item.putQuestionsUserHeadUrl, holder.iv_icon, null);

        holder.tv_name.setText(item.putQuestionsUser);
        // Counts are put in front of fixed labels, e.g. answerCount 4 gives "4" followed by the
        // answers label.
        holder.tv_answer.setText(item.answerCount + "答疑");
        holder.tv_size.setText(item.putQuestionsClickCount + "人浏览");

        // clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> openAnswerList(item, position, holder, aVoid));
    }

    private void openAnswerList(AnswerBean item, int position, ViewHolder holder, Unit aVoid) {
        // The cast requires a_5 to be an Activity; otherwise the tap throws ClassCastException
        // before h().a is reached.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(AnswerListActivity.class);
        navigator.f("id", item.putQuestionsId);
        navigator.b();
        // h().a runs only after the b() call returns.
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_answer)
        TextView tv_answer;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
