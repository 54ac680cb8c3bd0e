/*
 * Shows browse-history entries as list rows. Each entry's jsonStr is parsed with Gson into a
 * HistoryBean. That bean's title, type and moduleType drive the row's text, tag colours and icon,
 * while the entry's addTime feeds the time label. A throttled tap on the row passes the same
 * parsed bean to routeByUrl. routeByUrl strips the query from the bean's url and opens the
 * matching detail activity, with the bean's id as the "id" extra. ViewHolder holds the annotated
 * row views that each bind writes to.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.google.gson.Gson;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.BrowseLogsBean;
import com.qd.eic.kaopei.model.HistoryBean;
import com.qd.eic.kaopei.ui.activity.details.AnswerDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.AnswerListActivity;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetails1Activity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.StrategyDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.TopicDetailsActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShopDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * Items are BrowseLogsBean entries; the decoded HistoryBean lives only inside a bind and its click
 * lambda and is never stored in the adapter.
 */
public class HistoryAdapter extends c_2<BrowseLogsBean, HistoryAdapter.ViewHolder> {
    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558683;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Decoding happens on every bind, so scrolling back to a row parses its JSON again; the
        // jsonBean created here is the one the click handler captures.
        HistoryBean jsonBean = new Gson().fromJson(b_3.get(position).jsonStr, HistoryBean.class);

        holder.tv_title.setText(jsonBean.title);
        // The tag text is the bean's type string, while its colours come from moduleType below, so
        // the two are set independently.
        holder.tv_tag.setText(jsonBean.type);
        holder.tv_time.setText(d_2.m(d_2.a(b_3.get(position).addTime).getTime()));
        // moduleType picks one of five looks, each an icon URL, a tag background and a tag text
        // colour; for example, moduleType 2 gives the blue #006eeb text.
        if (jsonBean.moduleType == 1) {
            b.a().c(holder.iv_icon, "https://media.example/img/c2663fa3cf994c948fa60bdca3d78a7e", null);
            holder.tv_tag.setBackground(f(2131231011));
            holder.tv_tag.setTextColor(Color.parseColor("#f15544"));
        } else if (jsonBean.moduleType == 2) {
            b.a().c(holder.iv_icon, "https://media.example/img/094d50a4a28440aeab1c5252e107b1aa", null);
            holder.tv_tag.setBackground(f(2131231012));
            holder.tv_tag.setTextColor(Color.parseColor("#006eeb"));
        } else if (jsonBean.moduleType == 3) {
            b.a().c(holder.iv_icon, "https://media.example/img/b4b9e3b6c3c34279989669837c1cfcbc", null);
            holder.tv_tag.setBackground(f(2131231013));
            holder.tv_tag.setTextColor(Color.parseColor("#ffa000"));
        } else if (jsonBean.moduleType == 4) {
            b.a().c(holder.iv_icon, "https://media.example/img/6f43069c46144c06950f9760192a8340", null);
            holder.tv_tag.setBackground(f(2131231014));
            holder.tv_tag.setTextColor(Color.parseColor("#00c48c"));
        } else {
            // Any moduleType outside 1 to 4, such as 0 or 5, lands here and gets the purple
            // #7b57ff style.
            b.a().c(holder.iv_icon, "https://media.example/img/49934e356d4544b49eac1a188d29c9d7", null);
            holder.tv_tag.setBackground(f(2131231015));
            holder.tv_tag.setTextColor(Color.parseColor("#7b57ff"));
        }

        // Only the first row, position 0, shows tv_line; every other row hides it with GONE, so it
        // takes no space.
        holder.tv_line.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // throttleFirst passes the first tap and drops any further taps within the next second, so
        // a double tap opens one screen, not two.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            routeByUrl(jsonBean, clickEvent);
        });
    }

    /**
     * HistoryAdapter$ViewHolder_ViewBinding assigns these fields from a row view and throws if any
     * listed id is missing.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_line)
        TextView tv_line;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    // Opens the screen matching the page path (query stripped) of the browsed item
    private void routeByUrl(HistoryBean homeworkBean, Unit clickEvent) {
        // The empty initial value is always replaced on the next lines.
        String url = "";
        // indexOf returns -1 when the url has no query, which selects the whole url below; a null
        // url throws NullPointerException here.
        int queryStart = homeworkBean.url.indexOf("?");
        // Keeps the text before the first question mark, so "/pages/class/class-detail?id=9"
        // becomes "/pages/class/class-detail" and query values never affect the match.
        url = queryStart < 0 ? homeworkBean.url : homeworkBean.url.substring(0, queryStart);
        // Logs the stripped path at error level under the tag "aaa" on every tap.
        Log.e("aaa", url);
        // Paths are compared ignoring case and must match whole. Each branch repeats the same
        // router steps with a different target activity, and a path that matches none of them
        // leaves the tap with no effect.
        if (url.equalsIgnoreCase("/pages/class/class-detail")) {
            // The cast requires a_5 to be an Activity at runtime; any other Context makes it throw
            // ClassCastException.
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(ClassDetailsActivity.class);
            // The bean's id is sent under the key "id", the same key every branch uses.
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pages/index/live-detail")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(LiveDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pages/look/childPage/common-details/common-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(CommonV2DetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pages/look/childPage/common-kp-details/common-kp-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(CommonDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesC/look/common-kp-details/common-kp-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(CommonDetails1Activity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pages/look/childPage/report-list/report-list")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(ReportListActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pages/serve/childPage/product-details/product-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(ProductDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesB/strategy/childPage/answer-list/answer-list")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(AnswerListActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pages/strategy/childPage/strategy-details/strategy-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(StrategyDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesB/shop/childPage/shop-details/shop-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(ShopDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesB/tools/childPage/case-details/case-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(CaseDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesB/tools/childPage/major-list/major-list")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(MajorListActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesB/tools/childPage/school-details/school-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(SchoolDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesC/answer/childPage/answer-details/answer-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(AnswerDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesC/answer/childPage/lxvideo-details/lxvideo-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(LXVideoDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesC/answer/childPage/topic-details/topic-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(TopicDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        } else if (url.equalsIgnoreCase("/pagesC/answer/childPage/strategy-details/strategy-details")) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
            router.g(StrategyDetailsActivity.class);
            router.f("id", homeworkBean.id);
            router.b();
        }
    }
}
