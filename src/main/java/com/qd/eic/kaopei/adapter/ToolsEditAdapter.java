/*
 * Lists ToolBean items with an extra iv_btn image whose visibility and picture come from two
 * adapter-wide settings: editState, a public field read on every bind and item click, and
 * displayType, set once by the constructor. Taps on iv_btn go to onIconClick, which forwards the
 * position, the item, displayType and the holder to the object from h(). Taps on the row go to
 * onItemClick, which opens the tool through the ToolRepository singleton unless editState is 1.
 * Both click streams are throttled to one event per second.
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

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ToolRepository;
import com.qd.eic.kaopei.model.ToolBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ToolsEditAdapter extends c_2<ToolBean, ToolsEditAdapter.ViewHolder> {
    /**
     * Stays 0 with the one-argument constructor; 1 selects the first button image and any other
     * value the second, and the value is passed on with every button tap.
     */
    private int displayType;
    /**
     * Button visibility changes only after rows rebind, but onItemClick reads this field live, so
     * a new value affects the very next row tap.
     */
    public int editState;//是否编辑

    public ToolsEditAdapter(Context context) {
        super(context);
    }

    public ToolsEditAdapter(Context context, int displayType) {
        super(context);
        this.displayType = displayType;
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558872;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ToolBean toolBean = b_3.get(position);
        holder.iv_btn.setVisibility(editState == 0 ? View.GONE : View.VISIBLE);
        holder.iv_btn.setImageResource(displayType == 1 ? 2131690054 : 2131690055);
        holder.tv_title.setText(toolBean.text);
        b.a().c(holder.iv_icon, "https://static.example/images/" + toolBean.img, null);
        RxView.clicks(holder.iv_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onIconClick(position, toolBean, holder, clickEvent));
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(toolBean, clickEvent));
    }

    private void onItemClick(ToolBean toolBean, Unit clickEvent) {
        // Only the exact value 1 blocks opening: with editState 2 the button is shown and the tool
        // still opens.
        if (editState == 1) {
            return;
        }
        ToolRepository.getInstance().openTool(a_5, toolBean);
    }

    private void onIconClick(int position, ToolBean toolBean, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, toolBean, displayType, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_btn)
        ImageView iv_btn;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
