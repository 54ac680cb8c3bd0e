/*
 * Binds one order per row: its image, the prefixed order number, the total price, the title, a
 * shortened creation time and a payment label chosen by payType. It also shows or hides the status
 * text and the button according to state and goodType. A row tap, throttled to once a second,
 * passes the position, the order, the code 1 and the holder to h().a when h() is not null. A tap
 * on tv_btn, throttled to once every two seconds, opens an OrderExpressDialog for that order's
 * number.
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

import com.qd.eic.kaopei.dialog.OrderExpressDialog;
import com.qd.eic.kaopei.model.OrderBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class OrderAdapter extends c_2<OrderBean, OrderAdapter.ViewHolder> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558760;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        final int position = pos;
        final OrderBean bean = b_3.get(position);
        b.a().c(holder.iv_icon, bean.goodImage, null);
        holder.tv_order.setText("订单号：" + bean.orderNumber);
        // Concatenating with an empty string turns totalPrice into a String before it reaches
        // setText.
        holder.tv_size.setText(bean.totalPrice + "");
        holder.tv_title.setText(bean.title);
        // Replacing T with a space and keeping the first 16 characters turns a 19-character value
        // shaped like yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm; a null createTime, or one shorter
        // than 16 characters, throws here.
        holder.tv_time.setText(bean.createTime.replace("T", " ").substring(0,16));
        // State 4 shows tv_status and hides tv_btn. Other states hide tv_status and
        // show tv_btn only for goodType 3.
        if (bean.state == 4) {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_btn.setVisibility(View.GONE);
        } else {
            if (bean.isCheck) {
                holder.tv_status.setVisibility(View.GONE);
                if (bean.goodType == 3) {
                    holder.tv_btn.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_btn.setVisibility(View.GONE);
                }
            } else {
                holder.tv_status.setVisibility(View.GONE);
                if (bean.goodType == 3) {
                    holder.tv_btn.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_btn.setVisibility(View.GONE);
                }
            }
        }

        // Only 11 and 164 have their own labels; any other payType, including 0, gets the third
        // label.
        if (bean.payType == 11) {
            holder.tv_type.setText("蓝海币");
        } else if (bean.payType == 164) {
            holder.tv_type.setText("蓝海豆");
        } else {
            holder.tv_type.setText("积分");
        }


        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(o -> onItemClick(position, bean, holder, o));
        // The button's throttle is two seconds, twice the row's, so repeated taps open at most one
        // dialog every two seconds. A tap that lands on tv_btn is handled by the button's own
        // listener and does not also run the row handler.
        RxView.clicks(holder.tv_btn).throttleFirst(2L, TimeUnit.SECONDS).subscribe(o -> onOrderNumberClick(bean, o));
    }

    private void onItemClick(final int position, OrderBean bean, OrderAdapter.ViewHolder holder, Unit o) {
        if (h() != null) {
            h().a(position, bean, 1, holder);
        }
    }

    /**
     * Each accepted tap builds a new dialog from a_5 and the order number, and no reference to it
     * is kept after show().
     */
    private void onOrderNumberClick(OrderBean bean, Unit o) {
        OrderExpressDialog orderExpressDialog = new OrderExpressDialog(a_5, bean.orderNumber);
        orderExpressDialog.show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_status)
        ImageView iv_status;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
