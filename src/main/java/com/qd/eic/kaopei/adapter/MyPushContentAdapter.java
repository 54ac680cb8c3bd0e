/*
 * Lists MyPushContentBean items, each with a title and an icon picked by its numeric type, and
 * sends a tap to a type-specific screen. onBindViewHolder fills the row from the bean at its
 * position in b_3 and subscribes to throttled clicks. navigateToDetail chooses the target activity
 * class and id from the same type, then also reports the click through h(). The two methods split
 * types differently: types 1 and 2 get separate icons but share one branch in navigateToDetail.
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
import cn.droidlover.xdroidmvp.j.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MyPushContentBean;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.user.ContractDetailsActivity;
import com.qd.eic.kaopei.ui.activity.user.VideoTypeActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyPushContentAdapter extends c_2<MyPushContentBean, MyPushContentAdapter.ViewHolder> {

    public MyPushContentAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558714;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyPushContentBean item = b_3.get(position);
        holder.tv_title.setText(item.title);

        // The type selects an image id that is appended to a fixed address, and any type outside 1
        // to 5 gets an empty id.
        final String imageUrl;
        if (item.type == 4) //报告
            imageUrl = "e3c3b77da51648fd85395166649186a4";
        else if (item.type == 3 || item.type == 5) //课程 视频
            imageUrl = "48d3ef202b3044349637cb172241edb4";
        else if (item.type == 2) //考培协议
            imageUrl = "a33d2487ebff4849aadb34d96e8c3562";
        else if (item.type == 1)
            imageUrl = "368249b1ca604382bd113ef35be92f93";
        else
            imageUrl = "";
        // Uses the same b.a().c(view, url, null) call as the sign badges in MyOldCreAdapter.
        b.a().c(holder.iv_icon, "https://cdn.example/img/" + imageUrl, null);

        // throttleFirst drops repeat clicks within one second, so a double tap triggers navigation
        // once.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> navigateToDetail(item, position, holder, clickEvent));
    }

    /**
     * Type 3 targets ClassDetailsActivity and type 4 ReportListActivity, both keyed by courseId.
     * Type 5 targets VideoTypeActivity and every other type ContractDetailsActivity, both keyed by
     * id. For example, a bean with type 4 and courseId 12 passes ReportListActivity with "id" set
     * to "12".
     */
    private void navigateToDetail(MyPushContentBean item, int position, ViewHolder holder, Unit clickEvent) {
        if (item.type == 3) {
            // a_5 must hold an Activity or this cast throws ClassCastException. Appending "" turns
            // the numeric id into the String passed to f().
            a navigator = a.c((Activity) a_5);
            navigator.g(ClassDetailsActivity.class);
            navigator.f("id", item.courseId + "");
            navigator.b();
        } else if (item.type == 4) {
            a navigator = a.c((Activity) a_5);
            navigator.g(ReportListActivity.class);
            navigator.f("id", item.courseId + "");
            navigator.b();
        } else if (item.type == 5) {
            a navigator = a.c((Activity) a_5);
            navigator.g(VideoTypeActivity.class);
            navigator.f("id", item.id + "");
            navigator.b();
        } else {
            a navigator = a.c((Activity) a_5);
            navigator.g(ContractDetailsActivity.class);
            navigator.f("id", item.id + "");
            navigator.b();
        }

        // Runs after whichever branch was taken, so h() receives every click with type 0 and the
        // holder.
        if (h() != null)
            h().a(position, item, 0, holder);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
