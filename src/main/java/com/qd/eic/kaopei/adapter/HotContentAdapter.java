/*
 * Shows PageInfoBean entries as rows whose tag comes from the "datatype" key of MoreFieldsValue,
 * unlike the "type" key read by HotActivityAdapter. The image view is set to a 262 by 166 ratio
 * before the image, requested at that size, is loaded. A throttled tap passes ContentType and
 * JumpUrl to ActivityRouter.route.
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
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.PageInfoBean;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.jakewharton.rxbinding4.view.RxView;

public class HotContentAdapter extends c_2<PageInfoBean, HotContentAdapter.ViewHolder> {
    public HotContentAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558687;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PageInfoBean pageInfoBean = b_3.get(position);
        // Twelve leading spaces indent the first line of the title.
        holder.tv_title.setText("            " + pageInfoBean.Title);
        String type = "";
        try {
            JSONObject jsonObject = new JSONObject(pageInfoBean.MoreFieldsValue);
            // A missing key or malformed JSON is caught below, leaving the tag text empty.
            type = jsonObject.getString("datatype");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        holder.tv_tag.setText(type);
        // The ratio 262:166 matches the w_262,h_166 resize requested on the next line.
        AspectRatioHelper.getInstance().setAspectRatio(holder.iv_icon,262,166);
        b.a().b(pageInfoBean.ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166", holder.iv_icon, 10, null);
        // Only the first tap in any one-second window goes through.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> ActivityRouter.getInstance().route(holder.itemView.getContext(), pageInfoBean.ContentType, pageInfoBean.JumpUrl));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag)
        TextView tv_tag;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
