/*
 * Binds TestMarketingBean items into rows with the name and one image taken from imageUrl.
 * Throttled row clicks are forwarded, with the position, bean and holder, to the object returned
 * by h() when it is non-null.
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
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class TestMarketDAdapter extends c_2<TestMarketingBean, TestMarketDAdapter.ViewHolder> {

    public TestMarketDAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestMarketingBean datas = b_3.get(position);
        holder.tv_title.setText(datas.name);
        // only the first of the comma-separated images is shown
        String[] imagSplit = datas.imageUrl.split(",");
        // String.split always returns at least one element, so index 0 exists even for an empty
        // string. For example, "x,y" passes x, together with iv_icon and the fixed value 10.
        b.a().b(imagSplit[0], holder.iv_icon, 10, null);
        // Clicks within one second after the first are dropped; position is the value captured
        // when the row was bound.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchItemClick(position, datas, holder, clickEvent));
    }

    private void dispatchItemClick(int position, TestMarketingBean datas, ViewHolder holder, Unit clickEvent) {
        // When h() returns null, the click is dropped.
        if (h() != null) {
            h().a(position, datas, 0, holder);
        }
    }

    // item layout resource
    @Override
    public int l() {

        return 2131558862;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
