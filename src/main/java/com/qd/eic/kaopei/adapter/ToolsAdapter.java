/*
 * Renders ToolBean items as a title plus an icon whose address is a fixed image base followed by
 * toolBean.img. A throttled click on the row runs onToolClick, which first notifies the object
 * from h() with the position, the item, 0 and the holder, and then always asks the ToolRepository
 * singleton to open the tool with a_5.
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

public class ToolsAdapter extends c_2<ToolBean, ToolsAdapter.ViewHolder> {
    public ToolsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558869;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ToolBean toolBean = b_3.get(position);
        holder.tv_title.setText(toolBean.text);
        // img is appended as is, with no separator or encoding added; a null img becomes the text
        // null at the end of the address.
        b.a().c(holder.iv_icon, "https://static.example/images/" + toolBean.img, null);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onToolClick(position, toolBean, holder, clickEvent));
    }

    private void onToolClick(int position, ToolBean toolBean, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, toolBean, 0, holder);
        }
        // Runs even when h() is null, so opening the tool does not depend on that object being
        // present.
        ToolRepository.getInstance().openTool(a_5, toolBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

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
