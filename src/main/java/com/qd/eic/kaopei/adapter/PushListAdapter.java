/*
 * Shows a mixed list of search results, one SearchBean per row, choosing the layout, icon, type
 * label and click target from the item's moduleType. getItemViewType maps each item to a view
 * type, l turns that view type into a layout resource, and m wraps the row in a ViewHolder.
 * onBindViewHolder builds the icon URL, sets the label and title, and subscribes a throttled click
 * handler that opens the details screen for that type. When showGoodNews is true, the case item at
 * position 5 is replaced by a fixed good-news entry in layout, image and click target alike.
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

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.SearchBean;
import com.qd.eic.kaopei.ui.activity.details.CaseDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.GoodNewsActivity;
import com.qd.eic.kaopei.ui.activity.details.LXVideoDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.LiveDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;
import com.qd.eic.kaopei.ui.activity.details.ProductDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.ReportListActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.StrategyDetailsActivity;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class PushListAdapter extends b<SearchBean, PushListAdapter.ViewHolder> {
    /**
     * getItemViewType, the image choice and the click handler each test this flag together with
     * position 5, so all three agree on which row is the good-news slot.
     */
    private boolean showGoodNews = false;

    public PushListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        //案例的第六条固定为一条好评
        if (b_3.get(position).moduleType == 2 && position == 5 && showGoodNews) {
            return 100;
        }
        return b_3.get(position).moduleType;
    }

    /**
     * Types 3 and 12 share one layout, while 6 and the good-news type 100 each have their own.
     * Every other type, including 1, 2, 4 and 14, gets the default set at the top.
     */
    @Override
    public int l(int viewType) {
        int footViewRes = 2131558781;
        if (viewType == 3) {
            footViewRes = 2131558784;
        } else if (viewType == 6) {
            footViewRes = 2131558782;
        } else if (viewType == 12) {
            footViewRes = 2131558784;
        } else if (viewType == 100) {
            footViewRes = 2131558783;
        }
        return footViewRes;
    }


    /**
     * One ViewHolder class serves every layout that l returns, whatever the view type.
     */
    @Override
    public ViewHolder m(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchBean item = b_3.get(position);
        String img;
        // Types 3, 6 and 12 always take this branch, even when they have an image URL. Their own
        // image goes to iv_icon_1 and iv_icon gets fixed artwork. Other types enter it only when
        // imageUrls is empty.
        if (TextUtils.isEmpty(item.imageUrls)
                || item.moduleType == 3
                || item.moduleType == 6
                || item.moduleType == 12) {
            // An article without its own image falls back to one fixed picture, resized to width
            // 335 like most icons.
            if (item.moduleType == 1) {
                img = "https://media.example/img/f3a2c70592f346908902f4b43569ff6e";
                img += ("?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335");
            } else if (item.moduleType == 2) {
                // The good-news slot uses its fixed image without the resize suffix; an ordinary
                // case gets the case placeholder with it.
                img = position == 5 && showGoodNews ?
                        "https://media.example/img/5dd6d5e774694008bf4045eff510594a" :
                        "https://media.example/img/0681b66453144b338364feb4480eaad3";
                if (!(position == 5 && showGoodNews)) {
                    img += "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
                }
            } else if (item.moduleType == 3) {
                // A school with its own image sends it at width 200 to iv_icon_1 and puts fixed
                // artwork in iv_icon. Without one, iv_icon gets a different fixed image and
                // iv_icon_1 is not set in this bind.
                if (!TextUtils.isEmpty(item.imageUrls)) {
                    img = item.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_200";
                    cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon_1, img, null);
                    img = "https://media.example/img/28092ce6f089462a86b85da469b6b007";
                    img += ("?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335");
                } else {
                    img = "https://media.example/img/0d898dac2e9d49218480dde0e519d5b3";
                    img += ("?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335");
                }
            } else if (item.moduleType == 6) {
                // A report sends its image at width 100 to iv_icon_1 and always shows the same
                // fixed artwork in iv_icon.
                img = item.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_100";
                cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon_1, img, null);
                img = "https://media.example/img/1450ad91f3cb40b280f7d609ee68f35a";
                img += ("?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335");
            } else if (item.moduleType == 12) {
                // Majors follow the same two cases as schools, but iv_icon_1 gets the width 335
                // variant.
                if (!TextUtils.isEmpty(item.imageUrls)) {
                    img = item.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
                    cn.droidlover.xdroidmvp.e.b.a().c(holder.iv_icon_1, img, null);
                    img = "https://media.example/img/a43b878fac8c49c29c6ef5c9ead4f635";
                    img += ("?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335");
                } else {
                    img = "https://media.example/img/1a17ad72329d4f9a8d07e706e227847e";
                    img += ("?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335");
                }
            } else {
                // Any other type without an image ends with an empty URL, e.g. a live stream (type
                // 4) whose imageUrls is empty.
                img = "";
            }
        } else {
            // Live streams and courses use a thumbnail query in a different format. For example,
            // imageUrls "a.jpg" on type 9 becomes
            // "a.jpg?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335", while on type 4 it
            // becomes "a.jpg?imageMogr2/thumbnail/335x/interlace/0".
            if (item.moduleType == 4 || item.moduleType == 5) {
                img = item.imageUrls + "?imageMogr2/thumbnail/335x/interlace/0";
            } else {
                img = item.imageUrls + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_335";
            }
        }
        // Whatever branch ran, img, which may be empty, goes with iv_icon and 20 to the same call
        // for every row.
        cn.droidlover.xdroidmvp.e.b.a().b(img, holder.iv_icon, 20, null);
        // Types with no case below, such as 7, 8, 10 or 11, leave the tag blank; the labels for 12
        // and 13 carry a trailing space.
        String moduleTypeName = "";
        if (item.moduleType == 1) { // 1:文章
            moduleTypeName = "文章";
        } else if (item.moduleType == 2) { // 2:案例
            moduleTypeName = "案例";
        } else if (item.moduleType == 3) { // 3:院校
            moduleTypeName = "院校";
        } else if (item.moduleType == 4) { // 4:直播
            moduleTypeName = "直播";
        } else if (item.moduleType == 5) { // 5:课程
            moduleTypeName = "课程";
        } else if (item.moduleType == 6) { // 6:报告
            moduleTypeName = "报告";
        } else if (item.moduleType == 9) { // 9:攻略
            moduleTypeName = "攻略";
        } else if (item.moduleType == 12) { // 12:专业
            moduleTypeName = "专业 ";
        } else if (item.moduleType == 13) { // 13:产品
            moduleTypeName = "产品 ";
        } else if (item.moduleType == 14) { // 14:Vlog
            moduleTypeName = "Vlog";
        }
        holder.tv_tag.setText(moduleTypeName);
        holder.tv_title.setText("　　　" + item.title);

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens one screen. position is the value captured at this bind, so the good-news test
        // matches what was drawn.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> {
            if (item.moduleType == 1) { // 1:文章
                // Each branch makes the same calls and differs only in the activity class it
                // passes. All except the good-news slot pass item.id under "id". a_5 is cast to
                // Activity, so a non-Activity context throws ClassCastException on click. Types
                // with no branch, such as 7, ignore the click.
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(CommonDetailsActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 2) { // 2:案例
                //案例的第六条固定为一条好评
                if (position == 5 && showGoodNews) {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                    navigator.g(GoodNewsActivity.class);
                    navigator.b();
                } else {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                    navigator.g(CaseDetailsActivity.class);
                    navigator.f("id", item.id);
                    navigator.b();
                }
            } else if (item.moduleType == 3) { // 3:院校
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(SchoolDetailsActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 4) { // 4:直播
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(LiveDetailsActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 5) { // 5:课程
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(ClassDetailsActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 6) { // 6:报告
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(ReportListActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 9) { // 9:攻略
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(StrategyDetailsActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 12) { // 12:专业
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(MajorListActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 13) { // 13:产品
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(ProductDetailsActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            } else if (item.moduleType == 14) { // 14:Vlog
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(LXVideoDetailsActivity.class);
                navigator.f("id", item.id);
                navigator.b();
            }
        });
    }

    /**
     * The ids on these fields match the lookups in PushListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362220)
        ImageView iv_icon;
        @BindView(2131362221)
        ImageView iv_icon_1;
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363139)
        TextView tv_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
