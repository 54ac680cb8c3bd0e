/*
 * Lists PageInfoBean items as rows with title, remark, image and a tag taken from a JSON string on
 * the item. onBindViewHolder parses MoreFieldsValue for SchoolName, fills the holder made by m,
 * and passes ImageArrays to b.a().b. A tap, throttled to one per second, goes through
 * onItemClicked to ActivityRouter with ContentType and JumpUrl.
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

import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.model.PageInfoBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.jakewharton.rxbinding4.view.RxView;

public class ExamTrainingTAdapter extends c_2<PageInfoBean, ExamTrainingTAdapter.ViewHolder> {

    public ExamTrainingTAdapter(Context context) {
        super(context);
    }

    /**
     * Hands ContentType and JumpUrl with a_5 to ActivityRouter's shared instance; the Unit event
     * is unused.
     */
    private void onItemClicked(PageInfoBean info, Unit event) {
        ActivityRouter.getInstance().route(a_5, info.ContentType, info.JumpUrl);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PageInfoBean info = b_3.get(position);
        holder.tv_title.setText(info.Title);
        holder.tv_tips.setText(info.Remark);
        // Starts as an empty string so the tag has text to show even when parsing fails.
        String SchoolName = "";
        try {
            // A MoreFieldsValue of {"SchoolName":"A"} sets the tag to "A", while malformed text or
            // a missing key throws JSONException and leaves the tag blank.
            JSONObject jsonobject = new JSONObject(info.MoreFieldsValue);
            SchoolName = jsonobject.getString("SchoolName");
        } catch (JSONException e) {
            // The failure is only printed, so a bad JSON value never stops the row from binding.
            e.printStackTrace();
        }
        holder.tv_title.setText(info.Title);
        holder.tv_tag.setText(SchoolName);
        b.a().b(info.ImageArrays, holder.iv_icon, 5, null);

        // Only the first tap in each one-second window reaches onItemClicked.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onItemClicked(info, event));
    }

    @Override
    public int l() {
        return 2131558669;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363153)
        TextView tv_tips;
        @BindView(2131363139)
        TextView tv_tag;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
