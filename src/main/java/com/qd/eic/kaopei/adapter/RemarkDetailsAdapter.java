/*
 * Lists TestMarketingBean.LocalTestMarketingListBean items as a name plus the first entry of a
 * comma-separated imageUrl, passed to b.a().b with the value 10. A click on any row, throttled to
 * one per second, hands position, item and holder to h() if it is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.TestMarketingBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RemarkDetailsAdapter extends c_2<TestMarketingBean.LocalTestMarketingListBean, RemarkDetailsAdapter.ViewHolder> {

    public RemarkDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TestMarketingBean.LocalTestMarketingListBean item = b_3.get(position);
        holder.tv_title.setText(item.name);

        // "a.jpg,b.jpg" gives "a.jpg", a value with no comma is used whole, and a value made only
        // of commas splits to an empty array, so index 0 throws.
        String[] imgUrlList = item.imageUrl.split(",");
        b.a().b(imgUrlList[0], holder.iv_icon, 10, null);
        /******************** 事件响应处理 ********************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onItemClicked(position, item, holder, o));
    }

    /**
     * Does nothing when h() is null.
     */
    private void onItemClicked(int position, final TestMarketingBean.LocalTestMarketingListBean item, ViewHolder holder, Unit clickEvent1) {
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    @Override
    public int l() {
        return 2131558862;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
