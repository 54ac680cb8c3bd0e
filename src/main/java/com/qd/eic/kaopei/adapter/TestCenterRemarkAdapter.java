/*
 * Binds TestCenterRemarkBean remarks into rows. Each row shows the author's head image and
 * nickname, an optional two-column image grid, the exam type, the date part of addTime, the
 * admission text and an icon chosen by isEicEmpe. The mode given at construction only decides
 * whether iv_lick is made visible. Clicks are throttled and then passed, with the position, bean
 * and holder, to the object returned by h() when there is one.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.TestCenterRemarkBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class TestCenterRemarkAdapter extends c_2<TestCenterRemarkBean, TestCenterRemarkAdapter.ViewHolder> {


    /**
     * Stays 0 with the one-argument constructor; only the value 1 has any effect.
     */
    private int mode;

    public TestCenterRemarkAdapter(Context context) {
        super(context);
    }

    public TestCenterRemarkAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }


    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestCenterRemarkBean datas = b_3.get(position);
        b.a().a(datas.headImage, holder.iv_head, null);

        holder.tv_title.setText(datas.nickName);
        // imageArray holds comma-separated entries. For example, "a,b,c" becomes three items laid
        // out two per row by the GridLayoutManager. A fresh adapter and layout manager are set on
        // every bind.
        if (!TextUtils.isEmpty(datas.imageArray)) {
            cn.droidlover.xdroidmvp.b.a<String, ImageView1Adapter.ViewHolder> imageAdapter = new ImageView1Adapter(a_5);
            holder.rv_image.setLayoutManager(new GridLayoutManager(a_5, 2));
            holder.rv_image.setAdapter(imageAdapter);
            String[] testImages = datas.imageArray.split(",");
            imageAdapter.j(testImages);
        } else {
            // Removing the adapter keeps a recycled row from showing the previous remark's images.
            holder.rv_image.setAdapter(null);
        }


        if (mode == 1) {
            holder.iv_lick.setVisibility(View.VISIBLE);
        }

        // isEicEmpe picks which of the two fixed image addresses is passed, together with iv_icon,
        // to b.a().c.
        b.a().c(holder.iv_icon, datas.isEicEmpe ?
                "https://images.example/img/e5d7e2567ba441c2bdc6200cf38c1e02" :
                "https://images.example/img/6e1b7cab14e947e0827da71b22a891f4", null);

        holder.tv_type_1.setText(datas.examType);
        // keep only the date part of the timestamp
        String times = datas.addTime.indexOf("T") < 0 ? datas.addTime : datas.addTime.substring(0, datas.addTime.indexOf("T"));
        // indexOf returns -1 when there is no T, so the whole value is kept. Otherwise everything
        // from the first T onward is dropped; a T at index 10 keeps characters 0 to 9.
        holder.tv_time.setText(times);

        holder.tv_content.setText(datas.admissionProcess);

        // position is captured at bind time, so the value reported on click is the one this row
        // had when it was last bound.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> dispatchItemClick(position, datas, holder, clickEvent));

    }

    private void dispatchItemClick(int position, TestCenterRemarkBean datas, ViewHolder holder, Unit clickEvent) {
        // With no object from h() the click is ignored; the 0 passed along is a fixed value.
        if (h() != null) {
            h().a(position, datas, 0, holder);
        }
    }

    // item layout resource
    @Override
    public int l() {

        return 2131558860;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.tv_content)
        TextView tv_content;


        @BindView(R.id.tv_type_1)
        TextView tv_type_1;


        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_head)
        ImageView iv_head;
        @BindView(R.id.iv_lick)
        ImageView iv_lick;

        @BindView(R.id.rv_image)
        RecyclerView rv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are filled from itemView by
            // TestCenterRemarkAdapter$ViewHolder_ViewBinding.
            f_2.b(this, itemView);
        }
    }
}
