/*
 * Shows one certificate per row and opens a preview of its image when the row is tapped.
 * onBindViewHolder reads the bean at the row position and picks the icon, colors and label by
 * is_vip_class. It then subscribes a throttled click that calls openImagePreview with that bean.
 * The ViewHolder holds the three views its binding class sets.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.dialog.SaveImageDialog2;
import com.qd.eic.kaopei.model.ClassCertificatesBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ClassCertificatesAdapter extends c_2<ClassCertificatesBean, ClassCertificatesAdapter.ViewHolder> {
    public ClassCertificatesAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558645;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The text of created_at before its "T" is shown as the end date, so
        // "2023-05-01T10:00" shows "2023-05-01". Without a "T", created_at is shown whole.
        ClassCertificatesBean bean = b_3.get(i);
        // Both branches set the icon, both text colors and the label. A recycled holder therefore
        // never keeps the look of a row of the other kind; only the label prefix, icon and colors
        // differ.
        if (bean.is_vip_class) {
            viewHolder.iv_icon.setImageResource(2131689654);
            viewHolder.tv_year.setTextColor(d(2131099861));
            viewHolder.tv_info.setTextColor(d(2131099861));
            viewHolder.tv_info.setText("VIP结课证书（" + (bean.created_at.indexOf("T") < 0 ? bean.created_at : bean.created_at.substring(0, bean.created_at.indexOf("T"))) + "结课）");
        } else {
            // Non-VIP rows use a fixed blue parsed from a hex string instead of a value from d.
            viewHolder.tv_year.setTextColor(Color.parseColor("#2556bc"));
            viewHolder.tv_info.setTextColor(Color.parseColor("#2556bc"));
            viewHolder.iv_icon.setImageResource(2131689653);
            viewHolder.tv_info.setText("结课证书（" + (bean.created_at.indexOf("T") < 0 ? bean.created_at : bean.created_at.substring(0, bean.created_at.indexOf("T"))) + "结课）");
        }
        // ignore repeated taps within one second
        RxView.clicks(viewHolder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> openImagePreview(bean, event));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_year)
        TextView tv_year;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    /**
     * Each tap builds a new SaveImageDialog2 on a_5, gives it image_url and shows it; the click
     * event itself is not read.
     */
    private void openImagePreview(ClassCertificatesBean bean, Unit event) {
        SaveImageDialog2 share_dialog = new SaveImageDialog2(a_5);
        share_dialog.loadImage(bean.image_url);
        share_dialog.show();
    }
}
