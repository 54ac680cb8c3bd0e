/*
 * Binds XYPAnswerBean rows showing the nickname and head image, a formatted add time, like and
 * page-view counts, and the text content. A throttled click first hands AnswerDetailsActivity and
 * the item's id to the navigator. Then, only if h() returns non-null, it reports position, item, 0
 * and holder through h().a, so navigation is always requested before that call.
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
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.XYPAnswerBean;
import com.qd.eic.kaopei.ui.activity.details.AnswerDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class XYPAnswerAdapter extends c_2<XYPAnswerBean, XYPAnswerAdapter.ViewHolder> {
    public XYPAnswerAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final XYPAnswerBean bean = b_3.get(position);
        holder.tv_name.setText(bean.nickName);
        b.a().a(bean.headUrl, holder.iv_icon, null);
        holder.tv_time.setText(d_2.j(d_2.a(bean.addTime).getTime()));
        // Counts are turned into strings first, since setText with an int would be read as a
        // string resource id.
        holder.tv_love.setText(bean.likeCount + "");
        holder.tv_look.setText(bean.pageView + "");
        holder.tv_content.setText(bean.contentText);
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    openDetails(bean, position, holder, aVoid);
                });
    }

    private void openDetails(XYPAnswerBean bean, int position, ViewHolder holder, Unit aVoid) {
        // a_5 must be an Activity, or this cast throws ClassCastException.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(AnswerDetailsActivity.class);
        navigator.f("id", bean.id);
        navigator.b();
        // Runs after navigation is requested and is skipped when h() returns null.
        if (h() != null) {
            h().a(position,
                    bean, 0, holder);
        }
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363040)
        TextView tv_name;
        @BindView(2131363149)
        TextView tv_time;
        @BindView(2131363011)
        TextView tv_love;
        @BindView(2131363164)
        TextView tv_title_more;
        @BindView(2131362999)
        TextView tv_look;
        @BindView(2131362889)
        TextView tv_content;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    @Override
    public int l() {
        return 2131558794;
    }
}
