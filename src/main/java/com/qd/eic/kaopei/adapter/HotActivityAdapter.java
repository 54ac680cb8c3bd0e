/*
 * Shows PageInfoBean entries as rows with a title, a resized image and a tag. The tag is taken
 * from the "type" key of the entry's MoreFieldsValue JSON. A throttled tap passes the row's
 * context, the entry's ContentType and its JumpUrl to ActivityRouter.route.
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
import com.qd.eic.kaopei.model.PageInfoBean;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.jakewharton.rxbinding4.view.RxView;

public class HotActivityAdapter extends c_2<PageInfoBean, HotActivityAdapter.ViewHolder> {
    public HotActivityAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558685;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final PageInfoBean pageInfoBean = this.b_3.get(position);
        viewHolder.tv_title.setText(pageInfoBean.Title);
        String type1 = "";
        try {
            // Malformed JSON or a missing "type" key throws JSONException, which is caught, so the
            // tag stays empty instead of the bind failing.
            JSONObject jsonObject1 = new JSONObject(pageInfoBean.MoreFieldsValue);
            type1 = jsonObject1.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        viewHolder.tv_title.setText(pageInfoBean.Title);
        viewHolder.tv_tag.setText(type1);
        // Appends an image-processing query asking for auto-orientation and a resize to fit within
        // 262 by 166 pixels.
        b.a().b(pageInfoBean.ImageArrays + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166", viewHolder.iv_icon, 10, null);
        // throttleFirst keeps the first tap and ignores any more within one second; the lambda
        // captures this bind's pageInfoBean.
        RxView.clicks(viewHolder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> ActivityRouter.getInstance().route(viewHolder.itemView.getContext(), pageInfoBean.ContentType, pageInfoBean.JumpUrl));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_tag)
        TextView tv_tag;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
