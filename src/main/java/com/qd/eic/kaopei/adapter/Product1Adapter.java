/*
 * Shows PageInfoBean entries as image tiles. Each bind applies AspectRatioHelper to the icon with
 * the pair 345, 128, passes item.ImageArrays, the icon and 20 to b.a().b, and subscribes a
 * throttled row click. That click hands the item's ContentType and JumpUrl to ActivityRouter.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.PageInfoBean;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class Product1Adapter extends c_2<PageInfoBean, Product1Adapter.ViewHolder> {

    public Product1Adapter(Context context) {
        super(context);
    }

    @Override
    public Product1Adapter.ViewHolder m(View itemView) {
        return new Product1Adapter.ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558774;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PageInfoBean item = b_3.get(position);

        // Applied on every bind rather than once per holder, because the holder may be reused for
        // another row.
        AspectRatioHelper.getInstance().setAspectRatio(holder.iv_icon, 345, 128);

        b.a().b(item.ImageArrays, holder.iv_icon, 20, null);

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            // Uses the row view's own context rather than a_5, so no Activity cast is involved
            // here.
            ActivityRouter.getInstance().route(holder.itemView.getContext(), item.ContentType, item.JumpUrl);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
